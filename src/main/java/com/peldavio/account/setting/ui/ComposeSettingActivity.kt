/*
 * Builds a settings screen in Compose: a pressable back icon that closes the activity, a bold
 * title, a fixed sequence of setting rows, and a centered version line held at the bottom. The
 * content is set in onCreate after the base class has run, and tracker sends this screen's event
 * id through EventTracker.
 */
package com.peldavio.account.setting.ui

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.peldavio.account.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.track.EventTracker
import app.binding6.ComposeSettingBinding

class ComposeSettingActivity: CommonActivity<androidx.viewbinding.ViewBinding>()  {

    override fun getViewBinding(): ViewBinding? {
        // Returns an inflated ComposeSettingBinding to the base class, but the screen drawn by
        // onCreate comes from the ComposeView instead.
        return ComposeSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun onClick(v: View?) {
    }

    override fun tracker() {
        EventTracker.track(eventId = "123456")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so this ComposeView replaces any content view the base class
        // set, because setContentView swaps the whole content.
        setContentView(ComposeView(this).apply { setContent {
            // Dark status bar icons on the white screen
            val view = LocalView.current
            // The controller can be null, and then the status bar appearance is left as it was;
            // this line runs again on every recomposition of the block.
            ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars = true
            MaterialTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
                    // Keeps the version text at the bottom of the screen
                    Column(verticalArrangement = Arrangement.SpaceBetween) {
                        Column(
                            modifier = Modifier
                                .background(Color.White),
                            verticalArrangement = Arrangement.Top
                        ) {
                            // remember keeps one interaction source across recompositions, so the
                            // pressed state keeps tracking the same clickable.
                            val isBackPressed = remember {
                                MutableInteractionSource()
                            }
                            // Reading value subscribes to the pressed state, so each press and
                            // release recomposes this block and swaps the back icon below.
                            val backPressedListener = isBackPressed.collectIsPressedAsState().value
                            // indication = null drops the default ripple, so press feedback comes
                            // only from switching bgRes between the pressed and normal back icons;
                            // a click calls finish().
                            TitleBar(m = Modifier
                                .size(44.dp)
                                .padding(10.dp)
                                .clickable(
                                    interactionSource = isBackPressed,
                                    indication = null,
                                    onClick = { finish() }),
                                bgRes = if (backPressedListener) {
                                    R.mipmap.icon_black_back_pressed
                                } else {
                                    R.mipmap.icon_black_back
                                },
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                            // The height is fixed at 18dp to match the 18sp title, and
                            // wrapContentHeight after it centers the measured text vertically
                            // inside that box.
                            Text(
                                text = stringResource(R.string.setting),
                                modifier = Modifier
                                    .padding(start = 20.dp)
                                    .height(18.dp)
                                    .wrapContentHeight(),
                                color = colorResource(id = R.color.color_031C24),
                                style = TextStyle(
                                    color = colorResource(id = R.color.color_031C24),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = fontFamily
                                )
                            )
                            Spacer(modifier = Modifier.height(30.dp))
                            // The rows render in this call order, top to bottom, below the 30dp
                            // gap.
                            RowPersonalInfo()
                            RowAccountSafe()
                            RowPrivacy()
                            RowTerms()
                            RowAboutFabrique()
                        }
                        // fillMaxWidth gives this column the full screen width, so
                        // CenterHorizontally centers the version text; the 30dp bottom padding
                        // keeps it off the edge.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 30.dp),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Joins the localized label, a space, and V with the app's version
                            // name; for a label Version and a version name 2.3.1 it reads Version
                            // V2.3.1. The 12dp height matches the 12sp font.
                            Text(
                                text = "${stringResource(R.string.cur_version)}" + " " + "V" + com.blankj.utilcode.util.AppUtils.getAppVersionName(),
                                modifier = Modifier
                                    .height(12.dp)
                                    .wrapContentHeight(),
                                color = colorResource(id = R.color.color_031C24),
                                fontSize = 12.sp,
                                fontFamily = fontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        } })
    }
}
