package app.plugin.graph

/**
 * A plugin's place in the start-order sort: how many of the plugins it depends on are not yet
 * placed. It is ready to place at zero.
 */
class NodeState {
    var inDegree: Int = 0
}
