package com.peldavio.mall.address.activity

import android.view.View
import com.peldavio.common.base.CommonActivity
import com.peldavio.mall.R
import ui.binding.LookSampleAddressBinding

/**
 * Shows how a pasted address looks for the smart fill of AddNewAddressActivity: name, phone and
 * detail address in one text.
 */
class LookSampleAddressActivity : CommonActivity<LookSampleAddressBinding>() {

    override fun getViewBinding(): LookSampleAddressBinding =
        LookSampleAddressBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun initView() {
        baseBinding.titleBar.setTitleResource(R.string.look_sample_address)
    }

    override fun onClick(v: View?) {}
}
