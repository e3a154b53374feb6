/*
 * Builds five StateListDrawable objects for the tab icons by starting fifteen child coroutines.
 * Each drawable gets three of them, which load its pressed, unselected and selected images. Once
 * every load has been awaited, the drawables are stored in AgreementConfig's fields. The
 * TabIconInfo is then saved under "main_tab_icon", and the view model's iconLoaded is set to true.
 * An exception that reaches the catch block skips every step after the one that threw.
 */
package com.peldavio.fabrique.splash

import android.graphics.drawable.StateListDrawable

import com.peldavio.common.bean.splash.TabIconInfo

import app.util2.AgreementConfig

import app.cache.putParcelable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 *
 * 首页tab Icon信息加载
 */
internal suspend fun CoroutineScope.loadIconInfo(
    iconViewModel: IconViewModel,
    iconInfo: TabIconInfo
) {
    try {
        // Each drawable gathers the three state images of one tab. All three loaders for that tab
        // receive the same instance and add to it.
        val selectedIconDrawable = StateListDrawable()
        val normalIconDrawable = StateListDrawable()
        val pressedBackgroundDrawable = StateListDrawable()
        val disabledBackgroundDrawable = StateListDrawable()
        val checkedDrawable = StateListDrawable()

        // 每个tab的按下、未选中、选中三种状态图标并行加载到对应的StateListDrawable
        val icon1_press = async {
            loadFirstPressIcon(iconViewModel, iconInfo, selectedIconDrawable)
        }
        val icon1_unselect = async {
            loadFirstUnselectIcon(iconViewModel, iconInfo, selectedIconDrawable)
        }
        val icon1_select = async {
            loadFirstSelectIcon(iconViewModel, iconInfo, selectedIconDrawable)
        }
        val icon2_press = async {
            loadSecondPressIcon(iconViewModel, iconInfo, normalIconDrawable)
        }
        val icon2_unselect = async {
            loadSecondUnselectIcon(iconViewModel, iconInfo, normalIconDrawable)
        }
        val icon2_select = async {
            loadSecondSelectIcon(iconViewModel, iconInfo, normalIconDrawable)
        }
        val icon3_press = async {
            loadThirdPressIcon(iconViewModel, iconInfo, pressedBackgroundDrawable)
        }
        val icon3_unselect = async {
            loadThirdUnselectIcon(iconViewModel, iconInfo, pressedBackgroundDrawable)
        }
        val icon3_select = async {
            loadThirdSelectIcon(iconViewModel, iconInfo, pressedBackgroundDrawable)
        }
        val icon4_press = async {
            loadFourthPressIcon(iconViewModel, iconInfo, disabledBackgroundDrawable)
        }
        val icon4_unselect = async {
            loadFourthUnselectIcon(iconViewModel, iconInfo, disabledBackgroundDrawable)
        }
        val icon4_select = async {
            loadFourthSelectIcon(iconViewModel, iconInfo, disabledBackgroundDrawable)
        }
        val icon5_press = async {
            icon5Press(iconViewModel, iconInfo, checkedDrawable)
        }
        val icon5_unselect = async {
            icon5Unselect(iconViewModel, iconInfo, checkedDrawable)
        }
        val icon5_select = async {
            icon5Select(iconViewModel, iconInfo, checkedDrawable)
        }

        // The loads already run at the same time, so the order of these awaits does not matter.
        // Awaiting all of them means the drawables are filled before they are published. A
        // loader's exception is rethrown here and ends in the catch below.
        icon1_press.await()
        icon1_unselect.await()
        icon1_select.await()
        icon2_press.await()
        icon2_unselect.await()
        icon2_select.await()
        icon3_press.await()
        icon3_unselect.await()
        icon3_select.await()
        icon4_press.await()
        icon4_unselect.await()
        icon4_select.await()
        icon5_press.await()
        icon5_unselect.await()
        icon5_select.await()

        // These fields are set only after all fifteen awaits have returned.
        AgreementConfig.selectedIconDrawable = selectedIconDrawable
        AgreementConfig.normalIconDrawable = normalIconDrawable
        AgreementConfig.pressedBackgroundDrawable = pressedBackgroundDrawable
        AgreementConfig.disabledBackgroundDrawable = disabledBackgroundDrawable
        AgreementConfig.checkedDrawable = checkedDrawable

        // 保存Icon配置
        putParcelable("main_tab_icon", iconInfo)

        // postValue can be called from a background thread. Observers get true after the drawables
        // and the cached info are in place.
        iconViewModel.iconLoaded.postValue(true)
    } catch (e: Exception) {
        // A failure is only printed. true is not posted, and the earlier field values stay as they
        // were.
        e.printStackTrace()
    }
}
