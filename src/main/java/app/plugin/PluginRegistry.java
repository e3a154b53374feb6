package app.plugin;

import app.async.LatchedTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plugin instances and dependency lists are keyed by class. The lists are unsynchronized; only
 * the await counter is atomic. sortedPlugins stays null until assigned.
 */
public final class PluginRegistry {
    public final HashMap<Class<?>, LatchedTask> pluginMap = new HashMap<>();
    public final HashMap<Class<?>, List<Class<?>>> dependentsMap = new HashMap<>();
    public final ArrayList<LatchedTask> plugins = new ArrayList<>();
    public final AtomicInteger awaitCount = new AtomicInteger();
    public final ArrayList<LatchedTask> asyncPlugins = new ArrayList<>();
    public final ArrayList<LatchedTask> mainThreadPlugins = new ArrayList<>();
    public ArrayList<LatchedTask> sortedPlugins;
}
