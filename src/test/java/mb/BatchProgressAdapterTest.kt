/*
 * Checks that a second setItems call drops the earlier rows instead of appending to them.
 */
package mb

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {
    @Test
    fun setItemsReplacesRows() {
        val adapter = BatchProgressAdapter(true)
        adapter.setItems(arrayListOf(BatchProgressModel("Maths", 1, "80%", false)))
        val physics = BatchProgressModel("Physics", 2, "45%", true)
        adapter.setItems(arrayListOf(physics))
        // BatchProgressModel is not a data class, so this equality holds only if the same physics
        // instance is stored.
        assertEquals(listOf(physics), adapter.items)
    }
}
