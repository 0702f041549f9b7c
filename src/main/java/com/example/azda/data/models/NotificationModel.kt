/*
 * Realm object holding an on/off flag that defaults to enabled; its primary key defaults to a
 * fixed constant.
 */
package com.example.azda.data.models

import com.example.azda.core.utils.Constants
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NotificationModel(
    @PrimaryKey
    open var _id: String? = Constants.NOTIFICATION_MANAGER,
    open var isEnable: Boolean = true,
) : RealmObject()
