/*
 * Stores the access token, role, user id and message as one Realm record keyed by
 * Constants.ACCESSTOKEN_ID, which NetworkConfiguration reads for the Authorization header.
 */
package com.example.azda.data.models

import com.example.azda.core.utils.Constants
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AccessTokenModel(
    @PrimaryKey
    var _id: String? = Constants.ACCESSTOKEN_ID,
    var token: String = "",
    var role: String = "",
    var user_id: Int = 0,
    var message: String = ""
) : RealmObject()
