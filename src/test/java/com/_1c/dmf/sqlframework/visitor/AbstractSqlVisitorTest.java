/*
 * Tests the traversal and rejection paths of the base visitor through CloneSqlVisitor. One test
 * replays every sample tree from SqlTrees with a visitor that logs each identifier name. It
 * compares that log with the names in the order the tree made them, so a node that skipped or
 * reordered a child fails. The other test feeds instances of private subclasses of each abstract
 * node family, plus the two introspection placeholders. For each it expects an
 * UnsupportedEvaluableException that names the visitor and the node class and carries the node
 * itself.
 */
package com._1c.dmf.sqlframework.visitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com._1c.dmf.common.evaluation.UnsupportedEvaluableException;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.operators.AlterTableOperator;
import com._1c.dmf.sql.operators.CreateTableOperator;
import com._1c.dmf.sqlframework.IDatabaseIntrospection;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class AbstractSqlVisitorTest {

    @Test
    void visitsEveryChildInTheOrderOfItsNode() {
        SqlTrees trees = new SqlTrees();
        for (SqlTrees.Tree<SqlExpression> tree : trees.expressions()) {
            RecordingVisitor visitor = new RecordingVisitor();
            visitor.visit(tree.node);
            // The message supplier prints the tree only when the assertion fails.
            assertEquals(tree.identifiers, visitor.visited, tree.node::toString);
        }
        for (SqlTrees.Tree<SqlOperator> tree : trees.operators()) {
            RecordingVisitor visitor = new RecordingVisitor();
            visitor.visit(tree.node);
            assertEquals(tree.identifiers, visitor.visited, tree.node::toString);
        }
    }

    @Test
    void rejectsNodesItDoesNotKnow() {
        CloneSqlVisitor visitor = new CloneSqlVisitor();
        IDatabaseIntrospection.UnknownSqlType type = IDatabaseIntrospection.UnknownSqlType.unknownSqlType();
        // The introspection placeholders are refused in the same way as the private subclasses
        // further down.
        assertRejected(type, "UnknownSqlType", () -> visitor.visit(type));
        IDatabaseIntrospection.UnknownDefaultValue value = IDatabaseIntrospection.UnknownDefaultValue.unknownDefaultValue();
        assertRejected(value, "UnknownDefaultValue", () -> visitor.visit(value));
        UnknownOperator operator = new UnknownOperator();
        assertRejected(operator, "UnknownOperator", () -> visitor.visit(operator));
        UnknownQuery query = new UnknownQuery();
        assertRejected(query, "UnknownQuery", () -> visitor.visit(query));
        UnknownDdl ddl = new UnknownDdl();
        assertRejected(ddl, "UnknownDdl", () -> visitor.visit(ddl));
        UnknownDml dml = new UnknownDml();
        assertRejected(dml, "UnknownDml", () -> visitor.visit(dml));
        UnknownSource source = new UnknownSource();
        assertRejected(source, "UnknownSource", () -> visitor.visit(source));
        UnknownAction action = new UnknownAction();
        assertRejected(action, "UnknownAction", () -> visitor.visit(action));
        UnknownConstraint constraint = new UnknownConstraint();
        assertRejected(constraint, "UnknownConstraint", () -> visitor.visit(constraint));
    }

    private static void assertRejected(Object node, String nodeClass, Executable visit) {
        UnsupportedEvaluableException e = assertThrows(UnsupportedEvaluableException.class, visit);
        // The message uses simple class names, so for a query the expected text is Visitor
        // CloneSqlVisitor is not supported UnknownQuery.
        assertEquals("Visitor CloneSqlVisitor is not supported " + nodeClass, e.getMessage());
        // The exception must carry the very instance that was visited, not a copy of it.
        assertSame(node, e.getElement());
    }

    /**
     * Records the identifiers in the order the visit reaches them.
     */
    private static final class RecordingVisitor extends CloneSqlVisitor {
        final List<String> visited = new ArrayList<>();

        /**
         * Recording before delegating keeps the base copy behaviour, so the visit still descends
         * through the whole tree while the list grows in visit order.
         */
        @Override
        protected SqlIdentifier visitSqlIdentifier(String name) {
            visited.add(name);
            return super.visitSqlIdentifier(name);
        }
    }

    /**
     * Each empty subclass extends one abstract node family that the visitor has no case for; none
     * of them carries any state.
     */
    private static final class UnknownOperator extends SqlOperator {
    }

    private static final class UnknownQuery extends SqlQuery {
    }

    private static final class UnknownDdl extends DdlOperator {
    }

    private static final class UnknownDml extends DmlOperator {
    }

    private static final class UnknownSource extends TableSource {
    }

    private static final class UnknownAction extends AlterTableOperator.AlterTableAction {
    }

    private static final class UnknownConstraint extends CreateTableOperator.TableConstraint {
    }
}
