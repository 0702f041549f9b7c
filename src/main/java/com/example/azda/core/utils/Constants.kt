/*
 * Holds string keys, request codes for image capture, the gallery and permissions, and the Realm
 * schema version.
 */
package com.example.azda.core.utils

object Constants {
    const val ACCESSTOKEN_ID = "ACCESSTOKEN_ID"
    const val REQUEST_IMAGE_CAPTURE = 300
    const val REQUEST_IMAGE_GALLERY = 301
    const val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    const val PROFILE_ID = "PROFILE_ID"
    const val NOTIFICATION_MANAGER = "NOTIFICATION_MANAGER"
    const val REALM_SCHEMA_VERSION = 1L
}
