/*
 * Builds sample trees for the visitor tests and records, for each tree, the names of the
 * identifiers made while building it. A counter and a current list are shared state. tree() starts
 * a new list, runs the supplier that builds the node, and stores that list with the node, while
 * id() and every helper built on it append the names they make. Because the supplier runs inside
 * tree(), identifiers made during one build land in that tree only. Java's left-to-right argument
 * evaluation fixes their order. types() stands apart and yields type instances without recording
 * anything.
 */
package com._1c.dmf.sqlframework.visitor;

import static com._1c.dmf.sql.expressions.SqlExpressions.*;
import static com._1c.dmf.sql.operators.SqlOperators.*;

import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.expressions.HashBytesSqlExpression;
import com._1c.dmf.sql.expressions.UnarySignSqlExpression;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.QueryCombinationType;
import com._1c.dmf.sql.operators.SortOrder;
import com._1c.dmf.sql.operators.TableDescription;
import com._1c.dmf.sql.types.CommonTypes;
import com._1c.dmf.sql.types.dbeng.DbEngTypes;
import com._1c.dmf.sql.types.h2.H2Types;
import com._1c.dmf.sql.types.mssql.MsSqlTypes;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;
import com._1c.dmf.sql.types.sqlite.SqliteTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * One tree for each kind of node the visitors dispatch, optional parts both present and absent.
 * Every identifier in a tree is new, and the tree lists their names in the order they were made,
 * which is the order a visit reaches them.
 */
final class SqlTrees {

    /**
     * Pairs a built node with the identifier names made while building it; tests compare a visit's
     * record, or a set made from it, against identifiers.
     */
    static final class Tree<T> {
        final T node;
        final List<String> identifiers;

        Tree(T node, List<String> identifiers) {
            this.node = node;
            this.identifiers = identifiers;
        }
    }

    /**
     * Shared by every tree of one instance and never reset, so names continue from tree to tree
     * (n0, n1, and so on) and never repeat within an instance.
     */
    private int count;
    /**
     * Replaced rather than cleared by tree(), so a list already handed to an earlier Tree keeps
     * its contents.
     */
    private List<String> made = new ArrayList<>();

    /**
     * Used by the clone test, which copies each type and checks equality; it makes no identifiers,
     * so it needs neither the counter nor an instance. mvarchar(20) and mvarchar(null) cover a
     * length both given and absent.
     */
    static List<SqlType> types() {
        return List.of(CommonTypes.binaryData(), CommonTypes.string(), CommonTypes.integer(),
                DbEngTypes.varchar(10), DbEngTypes.varbinary(11), DbEngTypes.nvarchar(12), DbEngTypes.nchar(13),
                DbEngTypes.binary(14), DbEngTypes.char_(15), DbEngTypes.numeric(10, 2), DbEngTypes.integer(),
                DbEngTypes.rowVersion(), DbEngTypes.datetime(), DbEngTypes.text(), DbEngTypes.logical(),
                DbEngTypes.image(), DbEngTypes.ntext(), DbEngTypes.datetime2(3), DbEngTypes.time(4), DbEngTypes.date(),
                MsSqlTypes.varchar(10), MsSqlTypes.numeric(10, 2), MsSqlTypes.nchar(13), MsSqlTypes.time(4),
                MsSqlTypes.char_(15), MsSqlTypes.binary(14), MsSqlTypes.image(), MsSqlTypes.varbinary(11),
                MsSqlTypes.datetime(), MsSqlTypes.date(), MsSqlTypes.timestamp(), MsSqlTypes.smallInteger(),
                MsSqlTypes.integer(), MsSqlTypes.bigInteger(), MsSqlTypes.nvarchar(12), MsSqlTypes.ntext(),
                MsSqlTypes.datetime2(3),
                PostgresqlTypes.varchar(10), PostgresqlTypes.bit(8), PostgresqlTypes.citext(),
                PostgresqlTypes.bigInteger(), PostgresqlTypes.real(), PostgresqlTypes.timestamp(),
                PostgresqlTypes.int2(), PostgresqlTypes.uuid(), PostgresqlTypes.numeric(10, 2), PostgresqlTypes.time(),
                PostgresqlTypes.int4(), PostgresqlTypes.date(), PostgresqlTypes.serial4(), PostgresqlTypes.mchar(5),
                PostgresqlTypes.boolean_(), PostgresqlTypes.bytea(true), PostgresqlTypes.char_(15),
                PostgresqlTypes.text(), PostgresqlTypes.mvarchar(20), PostgresqlTypes.mvarchar(null),
                SqliteTypes.datetime(), SqliteTypes.time(), SqliteTypes.date(), SqliteTypes.text(), SqliteTypes.real(),
                SqliteTypes.integer(), SqliteTypes.blob(),
                H2Types.binary(14), H2Types.uuid(), H2Types.timeStamp(), H2Types.date(), H2Types.smallInt(),
                H2Types.identity(), H2Types.varChar(10), H2Types.double_(), H2Types.real(), H2Types.time(3),
                H2Types.tinyInt(), H2Types.varCharIgnoreCase(10), H2Types.decimal(10, 2), H2Types.char_(15),
                H2Types.bigInt(), H2Types.int_(), H2Types.boolean_());
    }

    /**
     * Each entry is a supplier, so the expression is built inside tree() after made is reset, and
     * its identifiers go into that tree's list. For eq(x(), x()) the left column is made first; if
     * the counter stood at 5, the list would be n5, n6.
     */
    List<Tree<SqlExpression>> expressions() {
        // Several kinds appear twice, once with an optional part given and once with null: like
        // without an escape, formatDateTime without a style, count(false, null), case_ without
        // operand or else, and constant(null, null). Trees built from literals alone, such as
        // rawSql, createUUID, identity and the constants, record an empty list. Each Set.of here
        // holds one element, so set iteration order cannot disturb the recorded order.
        return List.of(
                tree(() -> assertFunction(x(), x())), tree(() -> round(x(), x())), tree(() -> replicate(x(), x())),
                tree(() -> nvl(x(), x())), tree(() -> truncate(x(), x())),
                tree(() -> unicode(x())), tree(() -> toUpper(x())), tree(() -> toCaseInsensitive(x())),
                tree(() -> toCaseSensitive(x())), tree(() -> toLower(x())), tree(() -> sign(x())),
                tree(() -> rightTrim(x())), tree(() -> notNull(x())), tree(() -> nchar(x())), tree(() -> min(x())),
                tree(() -> max(x())), tree(() -> log10(x())), tree(() -> leftTrim(x())), tree(() -> size(x())),
                tree(() -> length(x())), tree(() -> dataLength(x())), tree(() -> checksum(x())),
                tree(() -> floor(x())), tree(() -> abs(x())), tree(() -> not(x())), tree(() -> ceiling(x())),
                tree(() -> isNull(x())),
                tree(() -> xor(x(), x())), tree(() -> subtract(x(), x())), tree(() -> plus(x(), x())),
                tree(() -> or(x(), x())), tree(() -> ne(x(), x())), tree(() -> multiply(x(), x())),
                tree(() -> modulo(x(), x())), tree(() -> leftShift(x(), x())), tree(() -> lte(x(), x())),
                tree(() -> lt(x(), x())), tree(() -> isNotDistinctFrom(x(), x())),
                tree(() -> isDistinctFrom(x(), x())), tree(() -> gt(x(), x())),
                tree(() -> getJsonArrayElement(x(), x())), tree(() -> eq(x(), x())), tree(() -> divide(x(), x())),
                tree(() -> bitwiseAnd(x(), x())), tree(() -> and(x(), x())), tree(() -> gte(x(), x())),
                tree(() -> concat(x(), x())),
                tree(() -> guardedValue(x(), x(), x(), CommonTypes.integer())),
                tree(() -> toDateTime(x(), "YYYY-MM-DD")), tree(() -> toChar(x(), "YYYY")),
                tree(() -> sum(true, x())), tree(() -> substring(x(), x(), x())), tree(() -> subQuery(query())),
                tree(() -> stuff(x(), 1, 2, x())), tree(() -> strftime("%Y", x(), List.of(x(), x()))),
                tree(() -> rowConstructor(List.of(x(), x()))), tree(() -> replace(x(), x(), x())),
                tree(() -> regExpMatch(x(), "a.*")), tree(() -> like(x(), x(), x())),
                tree(() -> like(x(), x(), null)), tree(() -> rawSql("1 = 1")), tree(() -> param(id())),
                tree(() -> sqlFunction("f", List.of(x(), x()))), tree(() -> oid(id())),
                tree(() -> notExist(query())), tree(() -> unarySign(UnarySignSqlExpression.Sign.MINUS, x())),
                tree(() -> leftPad(x(), x(), x())), tree(() -> jsonbBuildObject(List.of(x(), x()))),
                tree(() -> jsonbBuildArray(List.of(x(), x()))), tree(() -> indexOf(x(), x())),
                tree(() -> in(x(), query())), tree(() -> in(x(), Set.of(x()))),
                tree(() -> getJsonbObjectElement(x(), "field", CommonTypes.string())),
                tree(() -> formatDateTime(x(), 120)), tree(() -> formatDateTime(x(), null)),
                tree(() -> exist(query())), tree(() -> dateTrunc(ChronoField.DAY_OF_MONTH, x())),
                tree(() -> dateTimePart(ChronoField.YEAR, x())),
                tree(() -> dateTimeFromParts(x(), x(), x(), x(), x(), x(), x())),
                tree(() -> atTimeZone(x(), x())), tree(() -> dateDiff(ChronoField.DAY_OF_MONTH, x(), x())),
                tree(() -> dateAdd(ChronoField.MONTH_OF_YEAR, x(), x())), tree(() -> createUUID()),
                tree(() -> count(true, x())), tree(() -> count(false, null)),
                tree(() -> convert(true, x(), CommonTypes.string(), 121)),
                tree(() -> convert(false, x(), CommonTypes.integer(), null)),
                tree(() -> constant(LocalDateTime.of(2026, 12, 17, 15, 30))),
                tree(() -> constant(CommonTypes.integer(), 5)), tree(() -> constant(null, null)),
                tree(() -> column(id(), id())), tree(() -> coalesce(List.of(x(), x()))),
                tree(() -> cast(x(), CommonTypes.string())), tree(() -> identity()), tree(() -> avg(false, x())),
                tree(() -> hashBytes(HashBytesSqlExpression.Algorithm.MD5, x())),
                tree(() -> case_(x(), List.of(when(x(), x()), when(x(), x())), x())),
                tree(() -> case_(null, List.of(when(x(), x())), null)));
    }

    /**
     * Statements follow the same scheme. The first select fills every slot. The second leaves its
     * optional slots null or empty, and its FROM nests a join, a query under an alias, and dual.
     */
    List<Tree<SqlOperator>> operators() {
        // Pairs cover both branches of each optional child: rename with and without its first
        // identifier, insert from values or from a query, delete and update with and without their
        // last two parts, and closeCursor with and without a name. Every constraint set holds a
        // single element, which keeps the order of visits fixed.
        return List.of(
                tree(() -> select(List.of(x()), List.of(assign(id(), x())), tableDescription(id(), id(), true),
                        table(id(), tableDescription(null, id(), false)), x(), List.of(x()), x(),
                        List.of(order(x(), SortOrder.DESC)), true, 10, 5)),
                tree(() -> select(List.of(), List.of(assign(id(), x())), tableDescription(null, id(), false),
                        from(List.of(join(table(id(), newTable()), JoinedTable.JoinType.LEFT, from(id(), query()), x()),
                                dual())), null, List.of(), null, List.of(), false, null, null)),
                tree(() -> combine(query(), query(), QueryCombinationType.UNION, true,
                        List.of(order(x(), SortOrder.ASC)), 10, null)),
                tree(() -> rename(DbObjectType.COLUMN, id(), id(), id())),
                tree(() -> rename(DbObjectType.TABLE, null, id(), id())),
                tree(() -> dropTable(newTable(), true)), tree(() -> dropView(id(), false)),
                tree(() -> createView(id(), List.of(id(), id()), query())),
                tree(() -> createIndex(id(), newTable(), true, false, List.of(id(), id()), true, false)),
                tree(() -> dropIndex(newTable(), id(), true)),
                tree(() -> createTable(newTable(), List.of(column(id(), definition()),
                        column(id(), define(MsSqlTypes.integer(), false, true, false, null, null, null))),
                        Set.of(unique(id(), List.of(id(), id()))), true)),
                tree(() -> createTable(newTable(), List.of(), Set.of(primaryKey(null, List.of(id()))), false)),
                tree(() -> truncateTable(newTable())),
                tree(() -> alterTable(newTable(), List.of(clusterOn(id()), setColumnType(id(), DbEngTypes.varchar(5)),
                        setColumnDefault(id(), x()), dropConstraint(id()), dropColumnDefault(id()), dropColumn(id()),
                        addColumn(id(), definition())))),
                tree(() -> insert(newTable(), List.of(id(), id()), List.of(x(), x()), null)),
                tree(() -> insert(newTable(), List.of(id()), null, query())),
                tree(() -> delete(table(id(), newTable()), from(id(), query()), x())),
                tree(() -> delete(table(id(), newTable()), null, null)),
                tree(() -> update(table(id(), newTable()), List.of(assign(id(), x()), assign(id(), x())),
                        table(id(), newTable()), x())),
                tree(() -> update(table(id(), newTable()), List.of(assign(id(), x())), null, null)),
                tree(() -> closeCursor(id())), tree(() -> closeCursor(null)),
                tree(() -> fetchFromCursor(10, id())), tree(() -> declareCursor(id(), query())));
    }

    /**
     * Resets made before calling build, so the supplier's id() calls append to a fresh list; the
     * same list object is stored in the Tree. This is why every entry above is a lambda: an
     * argument built before tree() ran would be recorded in the previous tree's list.
     */
    private <T> Tree<T> tree(Supplier<T> build) {
        made = new ArrayList<>();
        return new Tree<>(build.get(), made);
    }

    /**
     * The first call on an instance gives n0. Because names never repeat, a set made from a tree's
     * list has as many elements as the list, which the aggregator test relies on when it compares
     * sets.
     */
    SqlIdentifier id() {
        String name = "n" + count++;
        made.add(name);
        return SqlIdentifier.name(name);
    }

    /**
     * A column with no table qualifier, so it adds exactly one identifier; most expression trees
     * use it as their leaf.
     */
    SqlExpression x() {
        return column(null, id());
    }

    /**
     * Makes the schema first, then the name, so each table adds two identifiers in that order; it
     * is never temporary.
     */
    TableDescription newTable() {
        return tableDescription(id(), id(), false);
    }

    /**
     * A minimal select from dual with one assigned column, adding two identifiers: the assigned
     * name, then the column inside the value.
     */
    SqlQuery query() {
        return select(List.of(), List.of(assign(id(), x())), null, dual(), null, List.of(), null, List.of(), false,
                null, null);
    }

    /**
     * Fills every optional identifier and expression slot of a definition, adding three
     * identifiers in argument order; the second column of the first createTable passes nulls
     * instead, to cover their absence.
     */
    private ColumnDefinition definition() {
        return define(PostgresqlTypes.numeric(12, 4), true, false, true, id(), x(), x());
    }
}
