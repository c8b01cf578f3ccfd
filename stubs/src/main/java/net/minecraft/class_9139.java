package net.minecraft;

import java.util.function.Function;

/** Stand-in for Minecraft's packet codec: writes a value to a buffer and reads it back. */
public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    /** The codec of a one-field record: the field through {@code codec}, the record rebuilt by {@code constructor}. */
    static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> getter, Function<T1, C> constructor) {
        return new class_9139<>() {
            @Override public void encode(B buf, C value) { codec.encode(buf, getter.apply(value)); }

            @Override public C decode(B buf) { return constructor.apply(codec.decode(buf)); }
        };
    }
}
