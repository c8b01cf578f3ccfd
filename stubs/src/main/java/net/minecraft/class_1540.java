package net.minecraft;

/** Stand-in for Minecraft's falling block: whether it drops as an item, and how it hurts on landing. */
public class class_1540 extends class_1297 {
    public boolean field_7193 = true;
    public float hurtPerBlock;
    public int maxHurt;

    private class_1540(class_3218 world, class_2338 pos, class_2680 state) { super("falling " + state, world, pos.x() + 0.5, pos.y(), pos.z() + 0.5); }

    /** Spawns a falling block of that state at the position. */
    public static class_1540 method_40005(class_3218 world, class_2338 pos, class_2680 state) {
        class_1540 block = new class_1540(world, pos, state);
        world.method_8649(block);
        return block;
    }

    public void method_6965(float hurtPerBlock, int maxHurt) {
        this.hurtPerBlock = hurtPerBlock;
        this.maxHurt = maxHurt;
    }
}
