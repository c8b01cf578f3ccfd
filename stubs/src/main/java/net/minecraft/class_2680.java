package net.minecraft;

/** Stand-in for Minecraft's block state: its block. */
public record class_2680(class_2248 block) {
    /**
     * Only plain air counts here, while Minecraft also counts cave air and void air.
     */
    public boolean method_26215() { return block.equals(class_2246.field_10124); }

    @Override public String toString() { return block.name(); }
}
