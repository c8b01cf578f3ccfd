package net.minecraft;

/** Stand-in for Minecraft's hunger: food level 20 and saturation 5 to start; changes print a line. */
public class class_1702 {
    private final class_3222 player;
    public int foodLevel = 20;
    public float saturation = 5;

    class_1702(class_3222 player) { this.player = player; }

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
        System.out.println(player + "'s food level is " + foodLevel);
    }

    public void method_7581(float saturation) {
        this.saturation = saturation;
        System.out.println(player + "'s saturation is " + saturation);
    }
}
