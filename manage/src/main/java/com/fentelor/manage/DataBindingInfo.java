/*
 * Declares an empty class with no fields or methods; only its name is present.
 */
package com.fentelor.manage;

public class DataBindingInfo {
}
