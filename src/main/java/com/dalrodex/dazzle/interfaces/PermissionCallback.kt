package com.dalrodex.dazzle.interfaces

/**
 * Answer of PermissionUtils: approved is true when every permission asked is granted.
 */
interface PermissionCallback {
    fun onPermission(approved: Boolean)
}
