/*
 * Holds counts of failures and successes, plus a map from string keys to string lists.
 */
package com.fentelor.manage.model.bean

data class StorageByInvoiceFailBean(val failureCount: Int, val failureList: Map<String, List<String>>, val successCount: Int)
