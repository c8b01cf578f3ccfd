package net.minecraft;

/** Stand-in for Minecraft's entity: a kind, a world, a position, a velocity and a removed flag; changes print a line. */
public class class_1297 {
    public final String kind;
    protected final class_3218 world;
    public double x, y, z;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean removed;

    public class_1297(String kind, class_3218 world, double x, double y, double z) {
        this.kind = kind;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public class_243 method_73189() { return new class_243(x, y, z); }

    public void method_5859(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        System.out.println(this + " teleported to " + method_73189());
    }

    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    /**
     * Every kind gets the same box, 0.6 wide and 1.8 tall, unlike Minecraft, where an entity's box
     * follows its type's size.
     */
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
        System.out.println(this + " removed from the world");
    }

    @Override public String toString() { return kind; }
}
