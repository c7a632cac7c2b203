/*
 * Declares four constants, MEMBERSHIP, ADMIN_CODES, ADMIN_REFUND and LOGIN, with no members.
 */
package unnamed;

public enum LoginGate {
    MEMBERSHIP,
    ADMIN_CODES,
    ADMIN_REFUND,
    LOGIN
}
