/*
 * Wraps a single uid string as an immutable value holder.
 */
package com.nordalia.moment.entity

class CancelFollowEntity(val uid: String)
