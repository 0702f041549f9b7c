/*
 * Holds fixed configuration strings, read through value: two API base URLs and three Pusher
 * settings.
 */
package com.example.azda.data.configuration

enum class EnvironmentEnum(val value: String) {
    SIT("https://api.backend.example/api/"),
    PRO("https://api.backend.example/api/"),
    PUSHERKEY("YOUR_PUSHER_KEY"),
    PUSHERCLUSTER("ap1"),
    PUSHERINSTANCEID("YOUR_PUSHER_INSTANCE_ID")
}
