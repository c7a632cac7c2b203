// Stand-in for the exception that DataSourceOpener.open throws (obfuscated, origin unidentified).
package unnamed;

public class sw2 extends Exception {
}
