/*
 * Holds four observable strings, each starting empty; EarnTotalActivity fills them from the intent
 * and the bound layout shows them.
 */
package com.example.azda.ui.activity.earnTotal

import androidx.databinding.ObservableField
import com.example.azda.core.base.BaseViewModel

class EarnTotalViewModel: BaseViewModel() {
    val dollarText: ObservableField<String> = ObservableField("")
    val rielText: ObservableField<String> = ObservableField("")
    val bjFeeText: ObservableField<String> = ObservableField("")
    val taxiFee: ObservableField<String> = ObservableField("")
}
