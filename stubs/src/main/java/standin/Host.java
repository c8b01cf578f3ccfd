package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the host, Fabric Loader and Minecraft, doing their part and no more: reads fabric.mod.json and the mod's
 * language, calls its entrypoints, registers its commands, starts a flat world with the players named on the command
 * line (one by default), ticks it 20 times a second, rendering the HUD once a second, and runs each line typed at the
 * console as a command from the server console until "stop" or the end of input. A line ending in Tab prints the
 * completions instead.
 */
public final class Host {
    public static final MinecraftServer SERVER = new MinecraftServer();
    public static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();
    private static final JsonObject MOD = read("fabric.mod.json");
    private static final class_329 HUD = new class_329();
    private static int ticks;

    public static void main(String[] args) throws IOException, InterruptedException {
        start();
        for (String name : args.length > 0 ? args : new String[] {"Steve"}) join(name);
        ScheduledExecutorService serverThread = Executors.newSingleThreadScheduledExecutor();
        serverThread.scheduleAtFixedRate(Host::tick, 50, 50, TimeUnit.MILLISECONDS);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.equals("stop"); ) {
            String command = line;
            serverThread.execute(() -> command(command));
        }
        serverThread.shutdown();
        serverThread.awaitTermination(1, TimeUnit.MINUTES);
    }

    /** Loads the mod's language, calls its main then client entrypoints, and registers its commands. */
    public static void start() {
        read("assets/" + MOD.get("id").getAsString() + "/lang/en_us.json").entrySet()
            .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(DISPATCHER, null, null));
    }

    /** A player joins the world, 4 blocks east of the one before; the first is the local client's player. */
    public static class_3222 join(String name) {
        List<class_3222> players = SERVER.method_3760().method_14571();
        class_3222 player = new class_3222(name, SERVER.world, 4 * players.size() + 0.5, 64, 0.5);
        players.add(player);
        if (players.size() == 1) class_310.method_1551().field_1724 = player;
        System.out.println(name + " joined the game");
        ServerPlayConnectionEvents.JOIN.listeners.forEach(listener -> listener.onPlayReady(new class_3244(player), null, SERVER));
        return player;
    }

    /** One server tick; every 20th also renders the HUD. */
    public static void tick() {
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(SERVER));
        if (++ticks % 20 == 0) HUD.method_1753(new class_332(), new class_9779());
    }

    /** Runs a console line as a command at permission level 4, printing what fails. */
    public static void command(String line) {
        class_2168 console = new class_2168(SERVER, 4);
        try {
            if (line.endsWith("\t")) {
                System.out.println("Suggestions: " + DISPATCHER.getCompletionSuggestions(line.substring(0, line.length() - 1), console).list());
            } else {
                DISPATCHER.execute(line, console);
            }
        } catch (RuntimeException e) {
            System.out.println(e.getMessage());
        }
    }

    /** Creates the entrypoints of a kind that fabric.mod.json names. */
    public static <T> List<T> entrypoints(String kind, Class<T> type) {
        List<T> created = new ArrayList<>();
        for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            try {
                created.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name, e);
            }
        }
        return created;
    }

    private static JsonObject read(String resource) {
        try (Reader reader = new InputStreamReader(Host.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
