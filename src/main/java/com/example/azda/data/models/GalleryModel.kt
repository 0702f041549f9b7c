/*
 * Pairs a path string with an integer id; both fields are mutable.
 */
package com.example.azda.data.models

import java.io.Serializable

data class GalleryModel(
    var path:String,
    var id:Int,
):Serializable
