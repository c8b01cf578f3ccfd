package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's server world: flat, solid below y 64 and air above, with the blocks set and entities added; changes print a line. */
public class class_3218 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, (pos.y() < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564());
    }

    /**
     * The flags are ignored; Minecraft uses them to choose neighbor updates and client sync.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        System.out.println(state + " set at " + pos);
        return true;
    }

    /** The position just above the highest non-air block of the column. */
    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        // The heightmap type is ignored, and a column dug below 64 still gives 64, where Minecraft
        // reads the chosen heightmap.
        int y = 64;
        for (Map.Entry<class_2338, class_2680> block : blocks.entrySet()) {
            class_2338 at = block.getKey();
            if (at.x() == pos.x() && at.z() == pos.z() && !block.getValue().method_26215()) y = Math.max(y, at.y() + 1);
        }
        return new class_2338(pos.x(), y, pos.z());
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println(entity + " added at " + entity.method_73189());
        return true;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(type::isInstance).filter(e -> box.contains(e.x, e.y, e.z)).map(type::cast).toList();
    }

    public void method_8396(class_3222 except, class_2338 pos, String sound, String category, float volume, float pitch) {
        System.out.println("sound " + sound + " (" + category + ") at " + pos);
    }

    public void method_65096(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println(count + " " + particle + " particles at " + new class_243(x, y, z));
    }
}
