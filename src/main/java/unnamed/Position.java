/*
 * Three-way relative placement, with constants ordered 0, 1 and 2.
 */
package unnamed;

public enum Position
{
	BEFORE,
	ON,
	AFTER;
}
