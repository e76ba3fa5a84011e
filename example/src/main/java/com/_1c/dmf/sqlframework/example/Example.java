/*
 * Builds one SELECT with a join, a filter and two named parameters, then prints it three ways: as
 * built, as copied by a visitor that swaps one table name, and as the parameter names gathered by
 * an aggregating visitor. TableRenamer rebuilds each table reference from the alias and
 * description the clone base class has already visited, and leaves every other node to that base
 * class. ParameterCollector starts from an empty set and merges child results by union into an
 * insertion-ordered set. It answers a parameter node with that node's own name and does not
 * descend into it.
 */
package com._1c.dmf.sqlframework.example;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.ParamSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sqlframework.visitor.BaseSqlAggregator;
import com._1c.dmf.sqlframework.visitor.CloneSqlVisitor;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a query, copies it with one table renamed, and collects the names of its parameters.
 */
public final class Example {

    private Example() {
    }

    public static void main(String[] args) {
        // SELECT o.id AS id FROM orders o JOIN customers c ON o.customer_id = c.id
        // WHERE o.total > :minTotal AND c.country = :country
        SqlOperator query = SqlOperators.select(
                Collections.emptyList(),
                List.of(SqlOperators.assign(SqlIdentifier.name("id"), column("o", "id"))),
                null,
                SqlOperators.join(table("o", "orders"), JoinedTable.JoinType.INNER, table("c", "customers"),
                        SqlExpressions.eq(column("o", "customer_id"), column("c", "id"))),
                SqlExpressions.and(
                        SqlExpressions.gt(column("o", "total"), SqlExpressions.param(SqlIdentifier.name("minTotal"))),
                        SqlExpressions.eq(column("c", "country"), SqlExpressions.param(SqlIdentifier.name("country")))),
                Collections.emptyList(),
                null,
                Collections.emptyList(),
                false,
                null,
                null);

        // The collector is given query, not the renamed copy, so the printed names are those of
        // the original tree; the union keeps each name once, in the order it was first met.
        System.out.println("Query:      " + query);
        System.out.println("Copy:       " + new TableRenamer("orders", "orders_archive").visit(query));
        System.out.println("Parameters: " + new ParameterCollector().visit(query));
    }

    /**
     * Qualifies a column with a table alias; both parts become plain identifiers, so column("o",
     * "id") stands for o.id.
     */
    private static SqlExpression column(String alias, String name) {
        return SqlExpressions.column(SqlIdentifier.name(alias), SqlIdentifier.name(name));
    }

    /**
     * The schema is null and the temporary flag is false, so table("o", "orders") gives the plain
     * reference orders o.
     */
    private static TableSource table(String alias, String name) {
        return SqlOperators.table(SqlIdentifier.name(alias),
                SqlOperators.tableDescription(null, SqlIdentifier.name(name), false));
    }

    /**
     * Copies a tree, pointing every reference to one table at another.
     */
    private static final class TableRenamer extends CloneSqlVisitor {

        /**
         * Compared by exact string equality with each visited table name, so a name that differs
         * only in case is not renamed.
         */
        private final String from;
        private final String to;

        TableRenamer(String from, String to) {
            this.from = from;
            this.to = to;
        }

        /**
         * Builds a fresh reference from the visited parts and swaps the table name only when it
         * equals from; the schema and the temporary flag carry over. With from orders and to
         * orders_archive, orders o becomes orders_archive o, while customers c keeps its name.
         */
        @Override
        protected TableSource visitTableReference(
                SqlIdentifier visitedAlias, VisitedTableDescription<SqlIdentifier> visitedTableDescription) {
            SqlIdentifier tableName = visitedTableDescription.getVisitedTableName();
            return SqlOperators.table(visitedAlias, SqlOperators.tableDescription(
                    visitedTableDescription.getVisitedSchemaName(),
                    tableName.getName().equals(from) ? SqlIdentifier.name(to) : tableName,
                    visitedTableDescription.getTemporary()));
        }
    }

    /**
     * Collects the names of a tree's parameters, in the order they are visited.
     */
    private static final class ParameterCollector extends BaseSqlAggregator<Set<String>> {

        ParameterCollector() {
            // The empty set is the starting value. The accumulator copies left before adding
            // right, so neither argument is changed, and the LinkedHashSet keeps the order in
            // which names first appeared while dropping a name seen twice.
            super(Collections.emptySet(), (left, right) -> {
                Set<String> union = new LinkedHashSet<>(left);
                union.addAll(right);
                return union;
            });
        }

        /**
         * A parameter returns a one-name set and its children are not visited; any other
         * expression goes to the base class, which merges its children's results with the union
         * above.
         */
        @Override
        public Set<String> visit(SqlExpression sqlExpression) {
            return sqlExpression instanceof ParamSqlExpression
                    ? Collections.singleton(((ParamSqlExpression) sqlExpression).getParamName().getName())
                    : super.visit(sqlExpression);
        }
    }
}
