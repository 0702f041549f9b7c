/*
 * Realm-persisted profile record whose primary key defaults to a fixed constant; every field is an
 * open var with a default, so Realm can subclass it and build it empty.
 */
package com.example.azda.data.models

import com.example.azda.core.utils.Constants
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileDataModel(
    @PrimaryKey
    open var _id: String? = Constants.PROFILE_ID,
    open var id: Int = 0,
    open var name: String? = null,
    open var phone: String? = null,
    open var status: Int = 0,
    open var role: String? = null,
    open var code: Int = 0,
    open var message: String? = null,
    open var image_path: String? = null
) : RealmObject() {

    /**
     * An id of 0, the default, counts as an unset record, and isNotNull returns the exact
     * opposite.
     */
    fun isNull() : Boolean {
        return id == 0
    }

    fun isNotNull() : Boolean {
        return id != 0
    }
}
