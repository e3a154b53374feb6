/*
 * Builds the rows of an account settings screen in Jetpack Compose, plus an image header and a
 * shared font family. Each row composable draws a full-width 68dp clickable strip: a label and a
 * right arrow sit above a 1dp divider. Its click handler first records a tracking event and then
 * opens a destination. Two tracking paths are used. The personal info and about rows send a
 * TrackEventBuilder event every time. The terms, account safety and privacy rows upload through
 * RouteUtils only when TrackerSwitch.state equals 1. The rows keep no state, so their order on
 * screen is set by whatever composes them.
 */
package com.peldavio.account.setting.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.TrackerSwitch
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.UserRouter
import app.route.WebRouter
import app.router.Router
import com.peldavio.account.R
import com.peldavio.account.dispatch.RouteUtils
import track.TrackEventBuilder

/**
 * Maps the Light and Medium weights to two bundled font resources. The Text calls in this file set
 * no fontWeight, so Compose's font matching chooses between these two faces for the default
 * weight.
 */
val fontFamily: FontFamily = FontFamily(
    Font(R.font.source_han_sans_cn_light, FontWeight.Light),
    Font(R.font.source_han_sans_cn_medium, FontWeight.Medium)
)


/**
 * Wraps one image in a Row with a fixed 10dp padding. The caller's modifier m goes to the Image
 * rather than the Row, so any size passed in applies inside that padding. ContentScale.Crop fills
 * those bounds and trims the overflow instead of leaving empty bands.
 */
@Composable
fun TitleBar(m: Modifier, bgRes: Int) {
    Row(
        modifier = Modifier.padding(10.dp)
    ) {
        Image(
            painter = painterResource(bgRes),
            contentDescription = "",
            modifier = m,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Row that opens the user info page. The outer Column is 68dp tall and stacks a 67dp content Row
 * over a 1dp divider, so 67 + 1 fills it exactly and SpaceBetween has no slack to spread. Changing
 * one height without the other leaves a gap or lets the children overflow the 68dp.
 */
@Composable
fun RowPersonalInfo() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .clickable {
                // The event is sent before navigation, so it is recorded even if the open call
                // below throws.
                TrackEventBuilder("170901").send()
                UserRouter.openUserInfo(0)
            }, verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // padding(20.dp) applies on all four sides inside the 67dp height. That leaves 67 - 40 =
        // 27dp for content, enough for the 24dp arrow to sit centered without clipping.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(67.dp)
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.personal_info),
                modifier = Modifier,
                color = colorResource(R.color.color_031C24),
                fontSize = 14.sp,
                fontFamily = fontFamily
            )
            Image(
                painterResource(R.mipmap.img_arrows_right),
                contentDescription = "右箭头",
                modifier = Modifier.size(24.dp)
            )
        }
        // The divider is an image stretched to full width and forced to 1dp tall. It is inset 20dp
        // on each side to line up with the label and the arrow above it.
        Image(
            painter = painterResource(R.drawable.shape_imaginary_e6e6e6_line),
            contentDescription = "bottom_line",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(1.dp)
        )
    }
}

/**
 * Row that opens the terms and conditions screen by route path. It shares the 68dp layout of the
 * other rows and differs only in label, tracking call and destination.
 */
@Composable
fun RowTerms() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .clickable {
                // Tracking through RouteUtils is gated. When TrackerSwitch.state is anything other
                // than 1, nothing is uploaded, but the navigation below still runs.
                if (TrackerSwitch.state == 1) {
                    // The event id string is passed as both the first and third argument, with
                    // "eventId" between them. payload is set to null before upload(2) is called.
                    RouteUtils.createRouter("170903", "eventId", "170903")
                        .apply { payload = null }
                        .upload(2)
                }
                // The string must match the path the target activity is registered under in
                // Router. navigate(true) runs after the tracking step.
                Router.route("/account/TermConditionActivity").navigate(true)
            }, verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(67.dp)
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.terms_conditions),
                modifier = Modifier,
                color = colorResource(R.color.color_031C24),
                fontSize = 14.sp,
                fontFamily = fontFamily
            )
            Image(
                painterResource(R.mipmap.img_arrows_right),
                contentDescription = "右箭头",
                modifier = Modifier.size(24.dp)
            )
        }
        Image(
            painter = painterResource(R.drawable.shape_imaginary_e6e6e6_line),
            contentDescription = "bottom_line",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(1.dp)
        )
    }
}

/**
 * Row that opens the account safety screen. It follows the same gated tracking, then route
 * navigation, as RowTerms, with its own event id and path.
 */
@Composable
fun RowAccountSafe() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .clickable {
                // As in RowTerms, the upload happens only when TrackerSwitch.state equals 1, while
                // the navigation below always runs.
                if (TrackerSwitch.state == 1) {
                    RouteUtils.createRouter("170902", "eventId", "170902")
                        .apply { payload = null }
                        .upload(2)
                }
                Router.route("/account/AccountSafeActivity").navigate(true)
            }, verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(67.dp)
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.account_safe),
                modifier = Modifier,
                color = colorResource(R.color.color_031C24),
                fontSize = 14.sp,
                fontFamily = fontFamily
            )
            Image(
                painterResource(R.mipmap.img_arrows_right),
                contentDescription = "右箭头",
                modifier = Modifier.size(24.dp)
            )
        }
        Image(
            painter = painterResource(R.drawable.shape_imaginary_e6e6e6_line),
            contentDescription = "bottom_line",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(1.dp)
        )
    }
}

/**
 * Row that opens a web page through WebRouter.openWebView. Like RowPersonalInfo, it tracks with an
 * unconditional TrackEventBuilder event.
 */
@Composable
fun RowAboutFabrique() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .clickable {
                TrackEventBuilder("170904").send()
                // The address is fixed in code, so pointing this row at another page needs a code
                // change rather than a resource edit.
                WebRouter.openWebView("http://www.brand.example/")
            }, verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(67.dp)
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.about_fabrique),
                modifier = Modifier,
                color = colorResource(R.color.color_031C24),
                fontSize = 14.sp,
                fontFamily = fontFamily
            )
            Image(
                painterResource(R.mipmap.img_arrows_right),
                contentDescription = "右箭头",
                modifier = Modifier.size(24.dp)
            )
        }
        Image(
            painter = painterResource(R.drawable.shape_imaginary_e6e6e6_line),
            contentDescription = "bottom_line",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(1.dp)
        )
    }
}

/**
 * Row that opens the privacy toggle screen. It keeps the same order as RowTerms and
 * RowAccountSafe: the gated upload first, then route navigation.
 */
@Composable
fun RowPrivacy() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .clickable {
                if (TrackerSwitch.state == 1) {
                    RouteUtils.createRouter("170905", "eventId", "170905")
                        .apply { payload = null }
                        .upload(2)
                }
                Router.route("/account/PrivacyToggleActivity").navigate(true)
            }, verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(67.dp)
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.text_privacy),
                modifier = Modifier,
                color = colorResource(R.color.color_031C24),
                fontSize = 14.sp,
                fontFamily = fontFamily
            )
            Image(
                painterResource(R.mipmap.img_arrows_right),
                contentDescription = "右箭头",
                modifier = Modifier.size(24.dp)
            )
        }
        // Every row draws its own divider beneath itself, so whichever row is composed last also
        // ends with a 1dp line.
        Image(
            painter = painterResource(R.drawable.shape_imaginary_e6e6e6_line),
            contentDescription = "bottom_line",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(1.dp)
        )
    }
}
