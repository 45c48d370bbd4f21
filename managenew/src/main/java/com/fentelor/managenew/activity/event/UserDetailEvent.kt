/*
 * Declares an empty class with no fields or methods, carrying no data.
 */
package com.fentelor.managenew.activity.event

class UserDetailEvent
