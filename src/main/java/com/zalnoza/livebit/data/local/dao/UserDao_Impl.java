/*
 * Persists Test rows (id, api_auth, expires_in) in the SQLite table Test through Room, for the
 * UserDao interface. One RoomDatabase handle is shared by every method. The two writes are suspend
 * calls: CoroutinesRoom.execute runs a Callable off the caller's thread and resumes the
 * Continuation with Unit. addPosts upserts a whole list in one transaction. deleteAllUsers empties
 * the table with a statement that is compiled once and reused. getAllPosts returns a Flow that
 * runs the SELECT again and emits a new list each time Room reports that Test has changed.
 */
package com.zalnoza.livebit.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnoza.livebit.model.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase database;

  /**
   * Turns each Test into one execution of the INSERT OR REPLACE statement. When a row clashes with
   * an existing row on a unique or primary key, SQLite deletes the old row instead of failing.
   */
  private final EntityInsertionAdapter<Test> insertionAdapterOfTest;

  /**
   * A single compiled DELETE statement, lent out by acquire() and given back by release(), so
   * repeated clears do not recompile the SQL.
   */
  private final SharedSQLiteStatement deleteAllUsersStatement;

  public UserDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfTest = new EntityInsertionAdapter<Test>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Test` (`id`,`api_auth`,`expires_in`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Test value) {
        // bindString does not accept null, so a missing id must be bound as SQL NULL. The same
        // rule applies to api_auth below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getApi_auth() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApi_auth());
        }
        // expires_in is a primitive, so it cannot be null and is always bound as an integer.
        stmt.bindLong(3, value.getExpires_in());
      }
    };
    this.deleteAllUsersStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Test";
      }
    };
  }

  @Override
  public Object addPosts(final List<Test> userInfos, Continuation<? super Unit> continuation) {
    // The true flag tells Room to run the callable on its transaction executor rather than its
    // plain query executor.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so either every row is stored or none is. If
        // insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the transaction back.
        database.beginTransaction();
        try {
          insertionAdapterOfTest.insert(userInfos);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllUsers(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins. The finally block ends the
        // transaction first and then releases the statement, so the shared statement is returned
        // even when the delete throws.
        final SupportSQLiteStatement stmt = deleteAllUsersStatement.acquire();
        database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllUsersStatement.release(stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Test>> getAllPosts() {
    // The SQL has no placeholders, which is why the pooled query below is acquired with an
    // argument count of 0.
    final String _sql = "SELECT * FROM Test";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction. The table array names Test as the
    // one table watched for invalidation. Each write to Test causes call() to run again and emit a
    // fresh list.
    return CoroutinesRoom.createFlow(database, false, new String[]{"Test"}, new Callable<List<Test>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Test> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The column indexes are resolved again on every run, and this throws if the result has
          // no such column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "api_auth");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          // The list is presized to the cursor's row count. An empty table gives a capacity of 0
          // and an empty list.
          final List<Test> _result = new ArrayList<Test>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Test _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpApi_auth;
            if (_cursor.isNull(_cursorIndexOfApiAuth)) {
              _tmpApi_auth = null;
            } else {
              _tmpApi_auth = _cursor.getString(_cursorIndexOfApiAuth);
            }
            final int _tmpExpires_in;
            _tmpExpires_in = _cursor.getInt(_cursorIndexOfExpiresIn);
            _item = new Test(_tmpId,_tmpApi_auth,_tmpExpires_in);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a lookup or a row conversion throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * No type converters are needed, because every column maps to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
