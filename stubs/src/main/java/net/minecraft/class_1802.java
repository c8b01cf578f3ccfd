/*
 * Lists only seven foods, unlike Minecraft's Items, which holds every item.
 */
package net.minecraft;

/** Stand-in for Minecraft's items: the seven foods. */
public final class class_1802 {
    public static final class_1792 field_8176 = new class_1792("cooked_beef");
    public static final class_1792 field_8261 = new class_1792("cooked_porkchop");
    public static final class_1792 field_8463 = new class_1792("golden_apple");
    public static final class_1792 field_8229 = new class_1792("bread");
    public static final class_1792 field_8741 = new class_1792("cooked_chicken");
    public static final class_1792 field_8509 = new class_1792("cooked_salmon");
    public static final class_1792 field_8423 = new class_1792("pumpkin_pie");
}
