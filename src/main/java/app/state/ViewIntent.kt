package app.state

/**
 * What a screen asks its view model to do, sent through the view model's intent channel
 * (com.peldavio.mall.fullgift.vm.IntentCollector handles them).
 */
sealed class ViewIntent {
    /** Load the list page that the view model's parameters describe. */
    object LoadDataIntent : ViewIntent()
}
