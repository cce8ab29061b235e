/*
 * Stores saved bus lines in one SQLite table and reads them back newest first. Every operation
 * opens a new helper through db, works on its writable database and closes the helper when the
 * block ends. query sorts by the autoincrement id, highest first, and maps each cursor row to a
 * ThirdBusLineBean built from the five columns in COLUMNS order.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.jallenia.base.util.Utils
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean

/**
 * The saved lines (history) in SQLite, newest first.
 */
object ThirdBusLineDao {

    private const val TABLE = "third_bus_line"
    /**
     * Order matters: the create statement, the insert and the cursor indexes 0 to 4 all follow it.
     */
    private val COLUMNS = arrayOf("busLinestrid", "busLinenum", "busStaname", "busStastan", "busEndstan")

    private class Helper : SQLiteOpenHelper(Utils.getApp(), "bus_line.db", null, 1) {
        // Joining with " TEXT, " and appending " TEXT" gives every column the TEXT type, for
        // example "busLinestrid TEXT, busLinenum TEXT, … busEndstan TEXT".
        override fun onCreate(db: SQLiteDatabase) =
            db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, ${COLUMNS.joinToString(" TEXT, ")} TEXT)")

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    private fun <R> db(block: SQLiteDatabase.() -> R): R = Helper().use { it.writableDatabase.block() }

    /**
     * limit goes straight into SQL LIMIT; queryByBusLine passes "offset,count", so page 2 with
     * limit 10 becomes "20,10" and skips 20 rows.
     */
    private fun query(where: String?, args: Array<String>?, limit: String?) = db {
        query(TABLE, COLUMNS, where, args, null, null, "id DESC", limit).use { c ->
            List(c.count) {
                // Called once per row, so the n-th element reads row n.
                c.moveToNext()
                ThirdBusLineBean(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4))
            }
        }
    }

    fun findByStationName(name: String): List<ThirdBusLineBean> = query("busStaname = ?", arrayOf(name), null)

    /** Page [page] (from 0) of [limit] rows. */
    fun queryByBusLine(page: Int, limit: Int): List<ThirdBusLineBean> = query(null, null, "${page * limit},$limit")

    fun insert(bean: ThirdBusLineBean) = db {
        val values = ContentValues()
        arrayOf(bean.busLinestrid, bean.busLinenum, bean.busStaname, bean.busStastan, bean.busEndstan)
            .forEachIndexed { i, v -> values.put(COLUMNS[i], v) }
        insert(TABLE, null, values)
    }

    /**
     * Matches on station name only, so every row with that name is removed.
     */
    fun delete(bean: ThirdBusLineBean) = db { delete(TABLE, "busStaname = ?", arrayOf(bean.busStaname)) }
}
