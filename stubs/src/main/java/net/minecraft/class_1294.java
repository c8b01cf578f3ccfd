package net.minecraft;

/** Stand-in for Minecraft's status effects. */
public final class class_1294 {
    public static final class_6880<class_1291> field_5904 = of("speed"), field_5909 = of("slowness"),
        field_5901 = of("mining_fatigue"), field_5913 = of("jump_boost"), field_5916 = of("nausea"),
        field_5924 = of("regeneration"), field_5907 = of("resistance"), field_5918 = of("fire_resistance"),
        field_5923 = of("water_breathing"), field_5905 = of("invisibility"), field_5919 = of("blindness"),
        field_5925 = of("night_vision"), field_5898 = of("absorption"), field_5910 = of("strength"),
        field_5902 = of("levitation"), field_5926 = of("luck"), field_5906 = of("slow_falling"), field_38092 = of("darkness");

    /**
     * Unlike Minecraft, this makes an unregistered entry that holds only a name.
     */
    private static class_6880<class_1291> of(String name) { return new class_6880<>(new class_1291(name)); }
}
