/*
 * Four priority levels, declared in order from IGNORED up to IMMINENT.
 */
package unnamed;

public enum UpdatePriority {
   IGNORED,
   SCHEDULED,
   DEFERRED,
   IMMINENT;
}
