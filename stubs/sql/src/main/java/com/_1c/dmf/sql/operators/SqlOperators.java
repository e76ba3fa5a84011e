// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.Set;

/**
 * Factories of the operators, table sources and the values they hold.
 */
public final class SqlOperators {

    private SqlOperators() {
    }

    public static SelectOperator select(
            List<SqlExpression> distinctOn, List<ColumnAssignment> selectList, @Nullable TableDescription into,
            TableSource tableSource, @Nullable SqlExpression whereCondition, List<SqlExpression> groupBy,
            @Nullable SqlExpression having, List<OrderItem> orderBy, boolean distinct, @Nullable Integer limit,
            @Nullable Integer skip) {
        return new SelectOperator(distinctOn, selectList, into, tableSource, whereCondition, groupBy, having, orderBy,
                distinct, limit, skip);
    }

    public static CombinationQuery combine(
            SqlQuery query1, SqlQuery query2, QueryCombinationType combinationType, boolean all,
            List<OrderItem> orderBy, @Nullable Integer limit, @Nullable Integer skip) {
        return new CombinationQuery(query1, query2, combinationType, all, orderBy, limit, skip);
    }

    public static RenameOperator rename(
            DbObjectType objectType, @Nullable SqlIdentifier parentName, SqlIdentifier oldName,
            SqlIdentifier newName) {
        return new RenameOperator(objectType, parentName, oldName, newName);
    }

    public static DropTableOperator dropTable(TableDescription table, boolean dropIfExist) {
        return new DropTableOperator(table, dropIfExist);
    }

    public static DropViewOperator dropView(SqlIdentifier viewName, boolean dropIfExist) {
        return new DropViewOperator(viewName, dropIfExist);
    }

    public static CreateViewOperator createView(SqlIdentifier name, List<SqlIdentifier> columns, SqlQuery sqlQuery) {
        return new CreateViewOperator(name, columns, sqlQuery);
    }

    public static CreateIndexOperator createIndex(
            SqlIdentifier indexName, TableDescription table, boolean unique, boolean clustered,
            List<SqlIdentifier> columns, boolean dropExisting, boolean createIfNotExist) {
        return new CreateIndexOperator(indexName, table, unique, clustered, columns, dropExisting, createIfNotExist);
    }

    public static DropIndexOperator dropIndex(TableDescription table, SqlIdentifier indexName, boolean dropIfExist) {
        return new DropIndexOperator(table, indexName, dropIfExist);
    }

    public static CreateTableOperator createTable(
            TableDescription table, List<Column> columns, Set<CreateTableOperator.TableConstraint> constraints,
            boolean createIfNotExist) {
        return new CreateTableOperator(table, columns, constraints, createIfNotExist);
    }

    public static CreateTableOperator.UniqueConstraint unique(
            @Nullable SqlIdentifier name, List<SqlIdentifier> columns) {
        return new CreateTableOperator.UniqueConstraint(name, columns);
    }

    public static CreateTableOperator.PrimaryKeyConstraint primaryKey(
            @Nullable SqlIdentifier name, List<SqlIdentifier> columns) {
        return new CreateTableOperator.PrimaryKeyConstraint(name, columns);
    }

    public static TruncateTableOperator truncateTable(TableDescription table) {
        return new TruncateTableOperator(table);
    }

    public static AlterTableOperator alterTable(
            TableDescription table, List<AlterTableOperator.AlterTableAction> actions) {
        return new AlterTableOperator(table, actions);
    }

    public static AlterTableOperator.ClusterOn clusterOn(SqlIdentifier indexName) {
        return new AlterTableOperator.ClusterOn(indexName);
    }

    public static AlterTableOperator.SetColumnType setColumnType(SqlIdentifier columnName, SqlType type) {
        return new AlterTableOperator.SetColumnType(columnName, type);
    }

    public static AlterTableOperator.SetColumnDefault setColumnDefault(
            SqlIdentifier columnName, SqlExpression columnExpression) {
        return new AlterTableOperator.SetColumnDefault(columnName, columnExpression);
    }

    public static AlterTableOperator.DropConstraint dropConstraint(SqlIdentifier constraintName) {
        return new AlterTableOperator.DropConstraint(constraintName);
    }

    public static AlterTableOperator.DropColumnDefault dropColumnDefault(SqlIdentifier columnName) {
        return new AlterTableOperator.DropColumnDefault(columnName);
    }

    public static AlterTableOperator.DropColumn dropColumn(SqlIdentifier columnName) {
        return new AlterTableOperator.DropColumn(columnName);
    }

    public static AlterTableOperator.AddColumn addColumn(SqlIdentifier columnName, ColumnDefinition columnDefinition) {
        return new AlterTableOperator.AddColumn(columnName, columnDefinition);
    }

    public static InsertOperator insert(
            TableDescription intoTable, List<SqlIdentifier> columns, @Nullable List<SqlExpression> values,
            @Nullable SqlQuery dmlTableSource) {
        return new InsertOperator(intoTable, columns, values, dmlTableSource);
    }

    public static DeleteOperator delete(
            TableReference deleteTableReference, @Nullable TableSource tableSource, @Nullable SqlExpression where) {
        return new DeleteOperator(deleteTableReference, tableSource, where);
    }

    public static UpdateOperator update(
            TableReference updateTableReference, List<ColumnAssignment> columnAssignments,
            @Nullable TableSource tableSource, @Nullable SqlExpression where) {
        return new UpdateOperator(updateTableReference, columnAssignments, tableSource, where);
    }

    public static CloseCursorOperator closeCursor(@Nullable SqlIdentifier name) {
        return new CloseCursorOperator(name);
    }

    public static FetchFromCursorOperator fetchFromCursor(int count, SqlIdentifier name) {
        return new FetchFromCursorOperator(count, name);
    }

    public static DeclareCursorOperator declareCursor(SqlIdentifier name, SqlQuery query) {
        return new DeclareCursorOperator(name, query);
    }

    public static SubQueryTableSource from(SqlIdentifier alias, SqlQuery query) {
        return new SubQueryTableSource(alias, query);
    }

    public static TableReference table(SqlIdentifier alias, TableDescription tableDescription) {
        return new TableReference(alias, tableDescription);
    }

    public static Dual dual() {
        return new Dual();
    }

    public static JoinedTable join(
            TableSource leftSource, JoinedTable.JoinType joinType, TableSource rightSource,
            SqlExpression joinCondition) {
        return new JoinedTable(leftSource, joinType, rightSource, joinCondition);
    }

    public static MultiTableSource from(List<TableSource> tableSources) {
        return new MultiTableSource(tableSources);
    }

    public static TableDescription tableDescription(
            @Nullable SqlIdentifier schemaName, SqlIdentifier tableName, boolean temporary) {
        return new TableDescription(schemaName, tableName, temporary);
    }

    public static ColumnAssignment assign(SqlIdentifier columnName, SqlExpression expression) {
        return new ColumnAssignment(columnName, expression);
    }

    public static OrderItem order(SqlExpression item, SortOrder sortOrder) {
        return new OrderItem(item, sortOrder);
    }

    public static Column column(SqlIdentifier name, ColumnDefinition definition) {
        return new Column(name, definition);
    }

    public static ColumnDefinition define(
            SqlType sqlType, boolean nullable, boolean primaryKey, boolean identityColumn,
            @Nullable SqlIdentifier collationName, @Nullable SqlExpression defaultExpression,
            @Nullable SqlExpression computedExpression) {
        return new ColumnDefinition(sqlType, nullable, primaryKey, identityColumn, collationName, defaultExpression,
                computedExpression);
    }
}
