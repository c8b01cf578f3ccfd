package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's command source: the server and a permission level; feedback and errors print. */
public record class_2168(MinecraftServer server, int permissionLevel) {
    public MinecraftServer method_9211() { return server; }

    public void method_9226(Supplier<class_2561> message, boolean broadcastToOps) { System.out.println(message.get().getString()); }

    public void method_9213(class_2561 message) { System.out.println(message.getString()); }
}
