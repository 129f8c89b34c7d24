/*
 * Pairs a mutable string id, empty by default, with the TestRepository that runs the test.
 */
package io.github.obsazo.raptormark.data

data class TestItem(
    var id: String = "",
    var testRepo: TestRepository,
)
