/*
 * Declares an empty class with no properties or other members.
 */
package com.fentelor.manage.model.bean

class LstVar {
}
