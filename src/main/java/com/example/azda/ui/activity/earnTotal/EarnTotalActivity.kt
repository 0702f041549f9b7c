/*
 * Shows one earnings total on a detail screen. startActivity puts the EarnTotalData into the
 * intent as an extra. onCreate reads it back and copies four of its fields into the view model's
 * observable strings, which the data-bound layout displays. The binding gets its lifecycle owner
 * and view model before the root is set as content.
 */
package com.example.azda.ui.activity.earnTotal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.example.azda.R
import com.example.azda.core.base.BaseActivity
import com.example.azda.data.models.EarnTotalData
import com.example.azda.databinding.ActivityEarnTotalBinding

class EarnTotalActivity : BaseActivity() {

    private val viewModel by viewModels<EarnTotalViewModel>()
    private val binding: ActivityEarnTotalBinding by binding(R.layout.activity_earn_total)

    companion object {
        private const val PARAMETER_EARN_TOTAL = "PARAMETER_EARN_TOTAL"

        fun startActivity(context: Context, data: EarnTotalData) {
            val intent = Intent(context, EarnTotalActivity::class.java)
            intent.putExtra(PARAMETER_EARN_TOTAL, data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        setContentView(binding.root)

        onSetUpCustomsToolbar("Earn Total Detail")
        val earnTotal = getEarnTotal()
        viewModel.dollarText.set(earnTotal.money_us)
        viewModel.rielText.set(earnTotal.money_kh)
        viewModel.taxiFee.set(earnTotal.tax_fee)
        viewModel.bjFeeText.set(earnTotal.azda_fee)
    }

    private fun getEarnTotal() : EarnTotalData {
        // If the extra is missing or is not an EarnTotalData, the as? cast gives null, so a
        // default EarnTotalData() is shown instead of throwing.
        return intent.getSerializableExtra(PARAMETER_EARN_TOTAL) as? EarnTotalData ?: EarnTotalData()
    }

}
