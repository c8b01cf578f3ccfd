package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's server player: effects, health, hunger, inventory and chat; changes print a line. */
public class class_3222 extends class_1297 {
    public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    public float health = 20;
    private final class_1702 hunger = new class_1702(this);
    private final class_1661 inventory = new class_1661(this);

    public class_3222(String name, class_3218 world, double x, double y, double z) { super(name, world, x, y, z); }

    public class_3218 method_51469() { return world; }

    /** Adds the effect, replacing one of the same kind. */
    public boolean method_6092(class_1293 effect) {
        // Always replaces; Minecraft keeps a stronger existing effect.
        effects.put(effect.effect(), effect);
        System.out.println(this + " gets " + effect);
        return true;
    }

    public void method_6033(float health) {
        this.health = health;
        System.out.println(this + "'s health is " + health);
    }

    /**
     * Gives the default value, ignoring modifiers, unlike Minecraft.
     */
    public double method_45325(class_6880<class_1320> attribute) { return attribute.value().defaultValue(); }

    public class_1702 method_7344() { return hunger; }

    public class_1661 method_31548() { return inventory; }

    public void method_64398(class_2561 message) { System.out.println("[chat to " + this + "] " + message.getString()); }
}
