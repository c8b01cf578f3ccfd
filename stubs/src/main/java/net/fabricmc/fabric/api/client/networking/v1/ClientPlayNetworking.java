package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Stand-in for Fabric API's client networking: the receiver of each payload id. */
public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    /** Decodes a packet that reached the client and hands it to its receiver. */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710.class_9154<?> type, class_9139<class_2540, class_8710> codec, class_2540 buf) {
        var handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(type);
        if (handler != null) handler.receive(codec.decode(buf), new Context(class_310.method_1551()));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Only client(); Fabric's context also gives player() and responseSender().
     */
    public record Context(class_310 client) {}
}
