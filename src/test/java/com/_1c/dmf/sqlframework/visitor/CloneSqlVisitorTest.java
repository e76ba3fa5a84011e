/*
 * Checks that the clone visitor returns a tree equal to its input but not the same object. This is
 * tested for an update query and for every type and sample tree in SqlTrees. It also checks that a
 * subclass overriding only the table reference hook changes just those nodes. The update built
 * here names its target twice, as the updated table and inside the join, so renaming orders has to
 * reach both places.
 */
package com._1c.dmf.sqlframework.visitor;

import static com._1c.dmf.sql.expressions.SqlExpressions.column;
import static com._1c.dmf.sql.expressions.SqlExpressions.eq;
import static com._1c.dmf.sql.expressions.SqlExpressions.param;
import static com._1c.dmf.sql.operators.SqlOperators.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.TableReference;

import java.util.List;

import org.junit.jupiter.api.Test;

class CloneSqlVisitorTest {

    private final CloneSqlVisitor clone = new CloneSqlVisitor();

    @Test
    void copiesAQuery() {
        SqlOperator query = update("orders");
        SqlOperator copy = clone.visit(query);
        // Equality compares structure, while assertNotSame shows that a new root object was built.
        assertEquals(query, copy);
        assertNotSame(query, copy);
    }

    @Test
    void copiesEveryKindOfNode() {
        // Types are visited as well, so a copied type must also be a new but equal instance.
        for (SqlType type : SqlTrees.types()) {
            assertCopy(type, clone.visit(type));
        }
        SqlTrees trees = new SqlTrees();
        for (SqlTrees.Tree<SqlExpression> tree : trees.expressions()) {
            assertCopy(tree.node, clone.visit(tree.node));
        }
        for (SqlTrees.Tree<SqlOperator> tree : trees.operators()) {
            assertCopy(tree.node, clone.visit(tree.node));
        }
    }

    @Test
    void aSubclassChangesOnlyTheNodesOfItsHook() {
        SqlOperator copy = new TableRenamer().visit(update("orders"));
        // update("orders_archive") renames both references to orders and leaves customers c alone,
        // so equality shows that every orders reference changed and nothing else did.
        assertEquals(update("orders_archive"), copy);
        // Shows that equality does take table names into account, which the assertion above relies
        // on.
        assertNotEquals(update("orders"), copy);
    }

    /**
     * The failure messages are built lazily from the original tree's text.
     */
    private static void assertCopy(Object original, Object copy) {
        assertEquals(original, copy, original::toString);
        assertNotSame(original, copy, original::toString);
    }

    /**
     * UPDATE tableName o SET total = :total FROM tableName o JOIN customers c ON o.customer = c.id
     * WHERE c.id = :customer
     */
    private static SqlOperator update(String tableName) {
        return SqlOperators.update(reference("o", tableName),
                List.of(assign(SqlIdentifier.name("total"), param(SqlIdentifier.name("total")))),
                join(reference("o", tableName), JoinedTable.JoinType.INNER, reference("c", "customers"),
                        eq(column(SqlIdentifier.name("o"), SqlIdentifier.name("customer")),
                                column(SqlIdentifier.name("c"), SqlIdentifier.name("id")))),
                eq(column(SqlIdentifier.name("c"), SqlIdentifier.name("id")), param(SqlIdentifier.name("customer"))));
    }

    /**
     * The schema is null and the table is not temporary; TableRenamer passes both through
     * unchanged.
     */
    private static TableReference reference(String alias, String tableName) {
        return table(SqlIdentifier.name(alias), tableDescription(null, SqlIdentifier.name(tableName), false));
    }

    /**
     * Points every reference to the table orders at orders_archive.
     */
    private static final class TableRenamer extends CloneSqlVisitor {

        @Override
        protected TableSource visitTableReference(
                SqlIdentifier visitedAlias, VisitedTableDescription<SqlIdentifier> visitedTableDescription) {
            // Only the table name is compared; the visited alias, schema and temporary flag are
            // passed through as they are.
            SqlIdentifier tableName = visitedTableDescription.getVisitedTableName();
            return table(visitedAlias, tableDescription(visitedTableDescription.getVisitedSchemaName(),
                    tableName.getName().equals("orders") ? SqlIdentifier.name("orders_archive") : tableName,
                    visitedTableDescription.getTemporary()));
        }
    }
}
