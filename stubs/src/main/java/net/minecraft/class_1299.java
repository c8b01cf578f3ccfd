package net.minecraft;

/** Stand-in for Minecraft's entity type: a name. */
public record class_1299(String name) {
    public static final class_1299 field_6112 = new class_1299("lightning_bolt");
    public static final class_1299 field_6051 = new class_1299("zombie");

    /** Spawns a new entity of this type at the position. */
    public class_1297 method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        class_1297 entity = new class_1297(name, world, pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        world.method_8649(entity);
        return entity;
    }
}
