package com._1c.dmf.sqlframework.visitor;

import static com._1c.dmf.sql.SqlIdentifier.name;
import static com._1c.dmf.sql.expressions.SqlExpressions.*;
import static com._1c.dmf.sql.operators.SqlOperators.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.expressions.ParamSqlExpression;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.SortOrder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class BaseSqlAggregatorTest {

    private final IdentifierCollector collector = new IdentifierCollector();

    @Test
    void collectsTheParametersOfAQuery() {
        // SELECT o.id AS id FROM orders o JOIN customers c ON c.id = :customer WHERE o.total > :total
        // GROUP BY o.id HAVING COUNT(*) > :count ORDER BY :order
        SqlOperator query = select(List.of(), List.of(assign(name("id"), column(name("o"), name("id")))), null,
                join(table(name("o"), tableDescription(null, name("orders"), false)), JoinedTable.JoinType.INNER,
                        table(name("c"), tableDescription(null, name("customers"), false)),
                        eq(column(name("c"), name("id")), param(name("customer")))),
                gt(column(name("o"), name("total")), param(name("total"))), List.of(column(name("o"), name("id"))),
                gt(count(false, null), param(name("count"))), List.of(order(param(name("order")), SortOrder.ASC)),
                false, null, null);
        assertEquals(Set.of("customer", "total", "count", "order"), new ParameterCollector().visit(query));
    }

    /**
     * Absent optional parts merge as the identity, which the collector's accumulator could not
     * take as null.
     */
    @Test
    void mergesEveryChildOfEveryKindOfNode() {
        SqlTrees trees = new SqlTrees();
        for (SqlTrees.Tree<SqlExpression> tree : trees.expressions()) {
            assertEquals(Set.copyOf(tree.identifiers), collector.visit(tree.node), tree.node::toString);
        }
        for (SqlTrees.Tree<SqlOperator> tree : trees.operators()) {
            assertEquals(Set.copyOf(tree.identifiers), collector.visit(tree.node), tree.node::toString);
        }
    }

    /**
     * Items of an IN list and constraints of a table whose results are equal are each merged, as
     * a sum would have them.
     */
    @Test
    void mergesEqualResultsOfInListItemsAndOfConstraints() {
        // x IN (:a, :b, :c) holds four identifiers.
        assertEquals(4, new IdentifierCounter().visit(in(column(null, name("x")),
                Set.of(param(name("a")), param(name("b")), param(name("c"))))));
        // CREATE TABLE t (PRIMARY KEY (a), UNIQUE (b)) holds three.
        assertEquals(3, new IdentifierCounter().visit(createTable(tableDescription(null, name("t"), false),
                List.of(), Set.of(primaryKey(null, List.of(name("a"))), unique(null, List.of(name("b")))), false)));
    }

    private static Set<String> union(Set<String> left, Set<String> right) {
        Set<String> union = new HashSet<>(left);
        union.addAll(right);
        return union;
    }

    /**
     * Collects the names of the parameters of a tree.
     */
    private static final class ParameterCollector extends BaseSqlAggregator<Set<String>> {

        ParameterCollector() {
            super(Set.of(), BaseSqlAggregatorTest::union);
        }

        @Override
        public Set<String> visit(SqlExpression sqlExpression) {
            return sqlExpression instanceof ParamSqlExpression
                    ? Set.of(((ParamSqlExpression) sqlExpression).getParamName().getName())
                    : super.visit(sqlExpression);
        }
    }

    /**
     * Counts the identifiers of a tree.
     */
    private static final class IdentifierCounter extends BaseSqlAggregator<Integer> {

        IdentifierCounter() {
            super(0, Integer::sum);
        }

        @Override
        protected Integer visitSqlIdentifier(String name) {
            return 1;
        }
    }

    /**
     * Collects the names of the identifiers of a tree.
     */
    private static final class IdentifierCollector extends BaseSqlAggregator<Set<String>> {

        IdentifierCollector() {
            super(Set.of(), BaseSqlAggregatorTest::union);
        }

        @Override
        protected Set<String> visitSqlIdentifier(String name) {
            return Set.of(name);
        }
    }
}
