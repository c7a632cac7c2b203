// Stand-in for the admin codes screen's product option: its name, duration in days (null: no end), price in fen and level (below 2: internal).
package unnamed;

public final class AdminProduct {
    public final String name;
    public final Integer duration;
    public final int price;
    public final int level;

    public AdminProduct(String name, Integer duration, int price, int level) {
        this.name = name;
        this.duration = duration;
        this.price = price;
        this.level = level;
    }
}
