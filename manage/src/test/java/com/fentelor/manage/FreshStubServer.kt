package com.fentelor.manage

import com.fentelor.stubserver.StubServer
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire listener (manage/pom.xml): all test classes share one JVM and so one stubs/server; before
 * the first test of each class the server goes back to its seeded data, so no class sees what another
 * changed.
 */
class FreshStubServer : RunListener() {
    private var lastClass: String? = null

    override fun testStarted(description: Description) {
        if (description.className != lastClass) StubServer.startForTests().reset()
        lastClass = description.className
    }
}
