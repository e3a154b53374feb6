package app.plugin;

import app.async.LatchedTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plugin instances and dependency lists are keyed by class. The lists are raw and unsynchronized;
 * only the id counter is atomic. startOrder stays null until assigned.
 */
public final class PluginRegistry {
    public final HashMap<Class<? extends LatchedTask>, LatchedTask> plugins = new HashMap<>();
    public final HashMap<Class<? extends LatchedTask>, List<Class<? extends LatchedTask>>> dependencies = new HashMap<>();
    public final ArrayList pendingPlugins = new ArrayList<>();
    public final AtomicInteger taskIdCounter = new AtomicInteger();
    public final ArrayList finishedPlugins = new ArrayList<>();
    public final ArrayList failedPlugins = new ArrayList<>();
    public ArrayList startOrder;
}
