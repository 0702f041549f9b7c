/*
 * User roles, each mapped to a lowercase string identical to its name.
 */
package com.example.azda.core.enum_

enum class RoleType(val value: String) {
    admin("admin"),
    user("user"),
    driver("driver")
}
