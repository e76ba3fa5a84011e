// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

/**
 * Base of every class a tree holds. Two nodes are equal when they are of the same class and their
 * fields are equal; toString names the class and each field, for example "SqlIdentifier(name=id)".
 */
public abstract class SqlNode {

    @Override
    public boolean equals(Object obj) {
        return obj == this || obj != null && obj.getClass() == getClass()
                && Arrays.deepEquals(fieldValues(), ((SqlNode) obj).fieldValues());
    }

    @Override
    public int hashCode() {
        return 31 * getClass().getName().hashCode() + Arrays.deepHashCode(fieldValues());
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", getClass().getSimpleName() + "(", ")");
        for (Field field : fields()) {
            joiner.add(field.getName() + "=" + valueOf(field));
        }
        return joiner.toString();
    }

    /**
     * The instance fields, those of the superclasses first.
     */
    private List<Field> fields() {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = getClass(); type != SqlNode.class; type = type.getSuperclass()) {
            List<Field> declared = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    declared.add(field);
                }
            }
            fields.addAll(0, declared);
        }
        return fields;
    }

    private Object[] fieldValues() {
        return fields().stream().map(this::valueOf).toArray();
    }

    private Object valueOf(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
