/*
 * Describes an existing database schema as sets of table and index creation operators plus view
 * names, with a check for a single table. It also supplies two placeholder classes, an SqlType and
 * an SqlExpression, whose instances compare unequal to every object.
 */
package com._1c.dmf.sqlframework;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.operators.CreateIndexOperator;
import com._1c.dmf.sql.operators.CreateTableOperator;

import java.util.Set;

public interface IDatabaseIntrospection {

    Set<CreateTableOperator> getTables();

    boolean tableExists(SqlIdentifier tableName);

    Set<CreateIndexOperator> getIndexes();

    Set<String> getViewNames();

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    final class UnknownSqlType extends SqlType {

        /**
         * Each call makes a new instance, and since equals always returns false, no two
         * placeholders are ever interchangeable.
         */
        public static UnknownSqlType unknownSqlType() {
            return new UnknownSqlType();
        }

        private UnknownSqlType() {} // NOSONAR

        /**
         * Throws on every call, so callers must not ask a placeholder type for its Java value
         * class.
         */
        public Class<?> getValueType() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String toString() {
            return "unknownSqlType()";
        }

        /**
         * Returns false even for the same instance, so an unknown type never matches any type,
         * itself included.
         */
        @Override
        public boolean equals(Object obj) {
            return false;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    final class UnknownDefaultValue extends SqlExpression {

        public static UnknownDefaultValue unknownDefaultValue() {
            return new UnknownDefaultValue();
        }

        private UnknownDefaultValue() {} // NOSONAR

        @Override
        public String toString() {
            return "unknownDefaultValue()";
        }

        /**
         * As with the type placeholder, equality never holds, not even reflexively.
         */
        @Override
        public boolean equals(Object obj) {
            return false;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }
}
