/*
 * A closed set of UI states: five singletons that carry no data, and Data, the only state with a
 * payload (a FullGiftBean), so a when over UiState can be exhaustive.
 */
package app.state

import com.peldavio.common.bean.mall.FullGiftBean

sealed class UiState {

    //object 表示这个状态本身不携带数据，单例即可
    object Idle : UiState()
    object Empty : UiState()
    object Retry : UiState()
    object Complete : UiState()
    object Cancel : UiState()
    //构造方法有参，应该加上 data 前缀
    data class Data(val data: FullGiftBean) : UiState()
}
