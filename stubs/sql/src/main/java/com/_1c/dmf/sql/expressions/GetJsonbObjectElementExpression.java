// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;

public final class GetJsonbObjectElementExpression extends SqlExpression {

    private final SqlExpression jsonbObject;
    private final String fieldName;
    private final SqlType dataType;

    GetJsonbObjectElementExpression(SqlExpression jsonbObject, String fieldName, SqlType dataType) {
        this.jsonbObject = jsonbObject;
        this.fieldName = fieldName;
        this.dataType = dataType;
    }

    public SqlExpression getJsonbObject() {
        return jsonbObject;
    }

    public String getFieldName() {
        return fieldName;
    }

    public SqlType getDataType() {
        return dataType;
    }
}
