/*
 * Rebuilds a SQL syntax tree node by node by filling every callback of AbstractSqlVisitor with a
 * factory call that recreates the same kind of node. The base visitor walks the source tree and
 * hands each callback its children already visited (the "visited" parameters), so results flow
 * bottom-up: identifiers and types first, then expressions, table sources, column definitions,
 * alter actions and constraints, and finally operators. Every type parameter of the base class is
 * bound to the model's own interfaces, so the output is built from the same model classes as the
 * input. Where the base passes a general SqlOperator or TableSource but a factory needs a narrower
 * type, the method casts it. Because the class and its methods are open to overriding, a subclass
 * can replace single callbacks and keep the copying behaviour for all the other node kinds.
 */
package com._1c.dmf.sqlframework.visitor;

import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.HashBytesSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.expressions.UnarySignSqlExpression;
import com._1c.dmf.sql.operators.AlterTableOperator;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.CreateTableOperator;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.QueryCombinationType;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.TableReference;
import com._1c.dmf.sql.types.CommonTypes;
import com._1c.dmf.sql.types.dbeng.DbEngTypes;
import com._1c.dmf.sql.types.h2.H2Types;
import com._1c.dmf.sql.types.mssql.MsSqlTypes;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;
import com._1c.dmf.sql.types.sqlite.SqliteTypes;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableSet;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * Визитор, копирующий SQL код без изменений.
 */
public class CloneSqlVisitor
        extends AbstractSqlVisitor<
        SqlIdentifier,
        SqlType,
        SqlExpression,
        SqlOperator,
        TableSource,
        ColumnDefinition,
        AlterTableOperator.AlterTableAction,
        CreateTableOperator.TableConstraint> {
    /**
     * Identifiers are the leaves most other callbacks receive in visited form; the raw name string
     * is wrapped again through SqlIdentifier.name, so a visited name "Orders" comes back as an
     * identifier built from "Orders".
     */
    @Override
    protected SqlIdentifier visitSqlIdentifier(String name) {
        return SqlIdentifier.name(name);
    }

    /**
     * DbEng type callbacks map one to one onto DbEngTypes factories; the length argument is handed
     * on unchanged, so a visited varchar(50) is rebuilt as DbEngTypes.varchar(50).
     */
    @Override
    protected SqlType visitVarcharDbEngType(int length) {
        return DbEngTypes.varchar(length);
    }

    @Override
    protected SqlType visitVarbinaryDbEngType(int length) {
        return DbEngTypes.varbinary(length);
    }

    @Override
    protected SqlType visitNVarcharDbEngType(int length) {
        return DbEngTypes.nvarchar(length);
    }

    @Override
    protected SqlType visitNCharDbEngType(int length) {
        return DbEngTypes.nchar(length);
    }

    @Override
    protected SqlType visitBinaryDbEngType(int length) {
        return DbEngTypes.binary(length);
    }

    @Override
    protected SqlType visitCharDbEngType(int length) {
        return DbEngTypes.char_(length);
    }

    /**
     * The three CommonTypes callbacks take no arguments and rebuild the dialect-neutral binary
     * data, string and integer types.
     */
    @Override
    protected SqlType visitBinaryDataSqlType() {
        return CommonTypes.binaryData();
    }

    @Override
    protected SqlType visitStringSqlType() {
        return CommonTypes.string();
    }

    @Override
    protected SqlType visitIntegerSqlType() {
        return CommonTypes.integer();
    }

    /**
     * MS SQL type callbacks map one to one onto MsSqlTypes factories, with lengths and precisions
     * passed through unchanged.
     */
    @Override
    protected SqlType visitVarcharMsSqlType(int length) {
        return MsSqlTypes.varchar(length);
    }

    /**
     * Precision and scale keep their positions, so numeric(18, 4) is rebuilt as
     * MsSqlTypes.numeric(18, 4); swapping the two arguments would produce a different type.
     */
    @Override
    protected SqlType visitNumericMsSqlType(int precision, int scale) {
        return MsSqlTypes.numeric(precision, scale);
    }

    @Override
    protected SqlType visitNCharMsSqlType(int length) {
        return MsSqlTypes.nchar(length);
    }

    /**
     * The fractional seconds precision is copied as given, so time(3) stays time(3).
     */
    @Override
    protected SqlType visitTimeMsSqlType(int fractionalSecondsPrecision) {
        return MsSqlTypes.time(fractionalSecondsPrecision);
    }

    @Override
    protected SqlType visitCharMsSqlType(int length) {
        return MsSqlTypes.char_(length);
    }

    @Override
    protected SqlType visitBinaryMsSqlType(int length) {
        return MsSqlTypes.binary(length);
    }

    @Override
    protected SqlType visitImageMsSqlType() {
        return MsSqlTypes.image();
    }

    @Override
    protected SqlType visitVarbinaryMsSqlType(int length) {
        return MsSqlTypes.varbinary(length);
    }

    @Override
    protected SqlType visitDatetimeMsSqlType() {
        return MsSqlTypes.datetime();
    }

    @Override
    protected SqlType visitDateMsSqlType() {
        return MsSqlTypes.date();
    }

    @Override
    protected SqlType visitTimestampMsSqlType() {
        return MsSqlTypes.timestamp();
    }

    @Override
    protected SqlType visitSmallIntegerMsSqlType() {
        return MsSqlTypes.smallInteger();
    }

    @Override
    protected SqlType visitIntegerMsSqlType() {
        return MsSqlTypes.integer();
    }

    @Override
    protected SqlType visitBigIntegerMsSqlType() {
        return MsSqlTypes.bigInteger();
    }

    @Override
    protected SqlType visitNVarcharMsSqlType(int length) {
        return MsSqlTypes.nvarchar(length);
    }

    @Override
    protected SqlType visitNTextMsSqlType() {
        return MsSqlTypes.ntext();
    }

    /**
     * As with time, datetime2 keeps its fractional seconds precision unchanged, for example
     * datetime2(7) stays datetime2(7).
     */
    @Override
    protected SqlType visitDatetime2MsSqlType(int fractionalSecondsPrecision) {
        return MsSqlTypes.datetime2(fractionalSecondsPrecision);
    }

    /**
     * PostgreSQL type callbacks map one to one onto PostgresqlTypes factories; numeric arguments
     * are handed on unchanged.
     */
    @Override
    protected SqlType visitVarcharPostgresqlType(int length) {
        return PostgresqlTypes.varchar(length);
    }

    /**
     * The bit count is copied as given, so bit(8) stays bit(8).
     */
    @Override
    protected SqlType visitBitPostgresqlType(int bitCount) {
        return PostgresqlTypes.bit(bitCount);
    }

    @Override
    protected SqlType visitCiTextPostgresqlType() {
        return PostgresqlTypes.citext();
    }

    @Override
    protected SqlType visitBigIntegerPostgresqlType() {
        return PostgresqlTypes.bigInteger();
    }

    @Override
    protected SqlType visitRealPostgresqlType() {
        return PostgresqlTypes.real();
    }

    @Override
    protected SqlType visitTimestampPostgresqlType() {
        return PostgresqlTypes.timestamp();
    }

    @Override
    protected SqlType visitInt2PostgresqlType() {
        return PostgresqlTypes.int2();
    }

    @Override
    protected SqlType visitUuidPostgresType() {
        return PostgresqlTypes.uuid();
    }

    @Override
    protected SqlType visitNumericPostgresqlType(int precision, int scale) {
        // Precision then scale, in the same order as received, as for the MS SQL numeric type.
        return PostgresqlTypes.numeric(precision, scale);
    }

    @Override
    protected SqlType visitTimePostgresqlType() {
        return PostgresqlTypes.time();
    }

    @Override
    protected SqlType visitInt4PostgresqlType() {
        return PostgresqlTypes.int4();
    }

    @Override
    protected SqlType visitDatePostgresqlType() {
        return PostgresqlTypes.date();
    }

    @Override
    protected SqlType visitSerial4PostgresqlType() {
        return PostgresqlTypes.serial4();
    }

    @Override
    protected SqlType visitMCharPostgresqlType(int length) {
        return PostgresqlTypes.mchar(length);
    }

    @Override
    protected SqlType visitBooleanPostgresqlType() {
        return PostgresqlTypes.boolean_();
    }

    /**
     * The storage flag is the only parameter of bytea and is passed on as is, so both the true and
     * the false variant survive the copy.
     */
    @Override
    protected SqlType visitByteAPostgresqlType(boolean plainStorage) {
        return PostgresqlTypes.bytea(plainStorage);
    }

    @Override
    protected SqlType visitCharPostgresqlType(int length) {
        return PostgresqlTypes.char_(length);
    }

    @Override
    protected SqlType visitTextPostgresqlType() {
        return PostgresqlTypes.text();
    }

    /**
     * The length may be null, and null is handed to the factory unchanged rather than replaced by
     * a default.
     */
    @Override
    protected SqlType visitMVarcharPostgresqlType(@Nullable Integer length) {
        return PostgresqlTypes.mvarchar(length);
    }

    /**
     * Remaining DbEng callbacks; the numeric type keeps precision and scale in place.
     */
    @Override
    protected SqlType visitNumericDbEngType(int precision, int scale) {
        return DbEngTypes.numeric(precision, scale);
    }

    @Override
    protected SqlType visitIntegerDbEngType() {
        return DbEngTypes.integer();
    }

    @Override
    protected SqlType visitRowVersionDbEngType() {
        return DbEngTypes.rowVersion();
    }

    @Override
    protected SqlType visitDatetimeDbEngType() {
        return DbEngTypes.datetime();
    }

    @Override
    protected SqlType visitTextDbEngType() {
        return DbEngTypes.text();
    }

    @Override
    protected SqlType visitLogicalDbEngType() {
        return DbEngTypes.logical();
    }

    @Override
    protected SqlType visitImageDbEngType() {
        return DbEngTypes.image();
    }

    @Override
    protected SqlType visitNTextDbEngType() {
        return DbEngTypes.ntext();
    }

    /**
     * Fractional seconds precision of DbEng datetime2 and time is passed through unchanged.
     */
    @Override
    protected SqlType visitDatetime2DbEngType(int fractionalSecondsPrecision) {
        return DbEngTypes.datetime2(fractionalSecondsPrecision);
    }

    @Override
    protected SqlType visitTimeDbEngType(int fractionalSecondsPrecision) {
        return DbEngTypes.time(fractionalSecondsPrecision);
    }

    @Override
    protected SqlType visitDateDbEngType() {
        return DbEngTypes.date();
    }

    /**
     * SQLite type callbacks take no arguments and rebuild each type through SqliteTypes.
     */
    @Override
    protected SqlType visitDatetimeSqliteType() {
        return SqliteTypes.datetime();
    }

    @Override
    protected SqlType visitTimeSqliteType() {
        return SqliteTypes.time();
    }

    @Override
    protected SqlType visitDateSqliteType() {
        return SqliteTypes.date();
    }

    @Override
    protected SqlType visitTextSqliteType() {
        return SqliteTypes.text();
    }

    @Override
    protected SqlType visitRealSqliteType() {
        return SqliteTypes.real();
    }

    @Override
    protected SqlType visitIntegerSqliteType() {
        return SqliteTypes.integer();
    }

    @Override
    protected SqlType visitBlobSqliteType() {
        return SqliteTypes.blob();
    }

    /**
     * H2 type callbacks map one to one onto H2Types factories; the precision argument is handed on
     * unchanged, so binary(16) is rebuilt as H2Types.binary(16).
     */
    @Override
    protected SqlType visitBinaryH2Type(int precision) {
        return H2Types.binary(precision);
    }

    @Override
    protected SqlType visitUuidH2Type() {
        return H2Types.uuid();
    }

    @Override
    protected SqlType visitTimeStampH2Type() {
        return H2Types.timeStamp();
    }

    @Override
    protected SqlType visitDateH2Type() {
        return H2Types.date();
    }

    @Override
    protected SqlType visitSmallIntH2Type() {
        return H2Types.smallInt();
    }

    @Override
    protected SqlType visitIdentityH2Type() {
        return H2Types.identity();
    }

    /**
     * varChar and varCharIgnoreCase both take the precision as given, so the case-insensitive
     * variant is kept as a separate type.
     */
    @Override
    protected SqlType visitVarCharH2Type(int precision) {
        return H2Types.varChar(precision);
    }

    @Override
    protected SqlType visitDoubleH2Type() {
        return H2Types.double_();
    }

    @Override
    protected SqlType visitRealH2Type() {
        return H2Types.real();
    }

    @Override
    protected SqlType visitTimeH2Type(int fractionalSecondsPrecision) {
        return H2Types.time(fractionalSecondsPrecision);
    }

    @Override
    protected SqlType visitTinyIntH2Type() {
        return H2Types.tinyInt();
    }

    @Override
    protected SqlType visitVarCharIgnoreCaseH2Type(int precision) {
        return H2Types.varCharIgnoreCase(precision);
    }

    /**
     * H2 decimal keeps precision and scale in their positions, for example decimal(10, 2) stays
     * decimal(10, 2).
     */
    @Override
    protected SqlType visitDecimalH2Type(int precision, int scale) {
        return H2Types.decimal(precision, scale);
    }

    @Override
    protected SqlType visitCharH2Type(int precision) {
        return H2Types.char_(precision);
    }

    @Override
    protected SqlType visitBigIntH2Type() {
        return H2Types.bigInt();
    }

    @Override
    protected SqlType visitIntH2Type() {
        return H2Types.int_();
    }

    @Override
    protected SqlType visitBooleanH2Type() {
        return H2Types.boolean_();
    }

    /**
     * Two-argument function callbacks pass the first and second visited operands positionally, so
     * the argument order of the source call is preserved.
     */
    @Override
    protected SqlExpression visitAssertSqlExpression(SqlExpression visitedFirst, SqlExpression visitedSecond) {
        return SqlExpressions.assertFunction(visitedFirst, visitedSecond);
    }

    @Override
    protected SqlExpression visitRoundSqlExpression(SqlExpression visitedFirst, SqlExpression visitedSecond) {
        return SqlExpressions.round(visitedFirst, visitedSecond);
    }

    @Override
    protected SqlExpression visitReplicateSqlExpression(SqlExpression visitedFirst, SqlExpression visitedSecond) {
        return SqlExpressions.replicate(visitedFirst, visitedSecond);
    }

    @Override
    protected SqlExpression visitNvlSqlExpression(SqlExpression visitedFirst, SqlExpression visitedSecond) {
        return SqlExpressions.nvl(visitedFirst, visitedSecond);
    }

    @Override
    protected SqlExpression visitTruncateSqlExpression(SqlExpression visitedFirst, SqlExpression visitedSecond) {
        return SqlExpressions.truncate(visitedFirst, visitedSecond);
    }

    /**
     * One-operand function and aggregate callbacks wrap the single visited operand in the matching
     * SqlExpressions factory.
     */
    @Override
    protected SqlExpression visitUnicodeSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.unicode(visitedOperand);
    }

    @Override
    protected SqlExpression visitToUpperSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.toUpper(visitedOperand);
    }

    @Override
    protected SqlExpression visitToCaseInsensitiveSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.toCaseInsensitive(visitedOperand);
    }

    @Override
    protected SqlExpression visitToCaseSensitiveSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.toCaseSensitive(visitedOperand);
    }

    @Override
    protected SqlExpression visitToLowerSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.toLower(visitedOperand);
    }

    @Override
    protected SqlExpression visitSignSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.sign(visitedOperand);
    }

    @Override
    protected SqlExpression visitRightTrimSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.rightTrim(visitedOperand);
    }

    @Override
    protected SqlExpression visitNotNullSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.notNull(visitedOperand);
    }

    @Override
    protected SqlExpression visitNCharSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.nchar(visitedOperand);
    }

    @Override
    protected SqlExpression visitMinSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.min(visitedOperand);
    }

    @Override
    protected SqlExpression visitMaxSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.max(visitedOperand);
    }

    @Override
    protected SqlExpression visitLog10SqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.log10(visitedOperand);
    }

    @Override
    protected SqlExpression visitLeftTrimSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.leftTrim(visitedOperand);
    }

    @Override
    protected SqlExpression visitSizeSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.size(visitedOperand);
    }

    @Override
    protected SqlExpression visitLengthSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.length(visitedOperand);
    }

    @Override
    protected SqlExpression visitDataLengthSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.dataLength(visitedOperand);
    }

    @Override
    protected SqlExpression visitChecksumSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.checksum(visitedOperand);
    }

    @Override
    protected SqlExpression visitFloorSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.floor(visitedOperand);
    }

    @Override
    protected SqlExpression visitAbsSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.abs(visitedOperand);
    }

    @Override
    protected SqlExpression visitNotSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.not(visitedOperand);
    }

    @Override
    protected SqlExpression visitCeilingSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.ceiling(visitedOperand);
    }

    @Override
    protected SqlExpression visitIsNullSqlExpression(SqlExpression visitedOperand) {
        return SqlExpressions.isNull(visitedOperand);
    }

    /**
     * Binary operator callbacks keep left and right in place; subtract(a, b) is rebuilt as
     * subtract(a, b), never as subtract(b, a), so non-commutative operators keep their meaning.
     */
    @Override
    protected SqlExpression visitXorSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.xor(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitSubtractSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.subtract(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitPlusSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.plus(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitOrSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.or(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitNeSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.ne(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitMultiplySqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.multiply(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitModuloSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.modulo(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitLeftShiftSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.leftShift(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitLteSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.lte(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitLtSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.lt(visitedLeft, visitedRight);
    }

    /**
     * The distinctness comparisons are rebuilt as their own node kinds instead of being expressed
     * through eq or ne, so their handling of nulls in the copy is the same as in the source.
     */
    @Override
    protected SqlExpression visitIsNotDistinctFromSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.isNotDistinctFrom(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitIsDistinctFromSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.isDistinctFrom(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitGtSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.gt(visitedLeft, visitedRight);
    }

    /**
     * The JSON array element accessor follows the same left and right convention as the binary
     * operators.
     */
    @Override
    protected SqlExpression visitGetJsonArrayElementExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.getJsonArrayElement(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitEqSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.eq(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitDivideSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.divide(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitBitwiseAndSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.bitwiseAnd(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitAndSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.and(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitGteSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.gte(visitedLeft, visitedRight);
    }

    @Override
    protected SqlExpression visitConcatSqlExpression(SqlExpression visitedLeft, SqlExpression visitedRight) {
        return SqlExpressions.concat(visitedLeft, visitedRight);
    }

    /**
     * All four parts of a guarded value are visited first; the value type arrives through the type
     * callbacks above, so it is a rebuilt SqlType rather than the source object.
     */
    @Override
    protected SqlExpression visitGuardedValueSqlExpression(
            SqlExpression visitedCondition, SqlExpression visitedMessage, SqlExpression visitedValue,
            SqlType visitedValueType) {
        return SqlExpressions.guardedValue(visitedCondition, visitedMessage, visitedValue, visitedValueType);
    }

    /**
     * The format string is not a tree node, so it is passed on verbatim while only the operand is
     * visited.
     */
    @Override
    protected SqlExpression visitToDateTimeSqlExpression(SqlExpression visitedExpression, String format) {
        return SqlExpressions.toDateTime(visitedExpression, format);
    }

    @Override
    protected SqlExpression visitToCharSqlExpression(SqlExpression visitedExpression, String format) {
        return SqlExpressions.toChar(visitedExpression, format);
    }

    /**
     * The distinct flag is copied as given, so sum(distinct x) and sum(x) remain distinct node
     * shapes.
     */
    @Override
    protected SqlExpression visitSumSqlExpression(boolean distinct, SqlExpression visitedOperand) {
        return SqlExpressions.sum(distinct, visitedOperand);
    }

    @Override
    protected SqlExpression visitSubstringSqlExpression(
            SqlExpression visitedExpression, SqlExpression visitedStart, SqlExpression visitedLength) {
        // Expression, start and length are all visited expressions and keep their order.
        return SqlExpressions.substring(visitedExpression, visitedStart, visitedLength);
    }

    /**
     * The base visits the subquery through the operator callbacks, which return SqlOperator; the
     * factory needs a SqlQuery, so the visited subquery must have been rebuilt as a SqlQuery or
     * this cast throws ClassCastException.
     */
    @Override
    protected SqlExpression visitSubQuerySqlExpression(SqlOperator visitedSubQuery) {
        return SqlExpressions.subQuery((SqlQuery) visitedSubQuery);
    }

    @Override
    protected SqlExpression visitStuffSqlExpression(
            SqlExpression visitedString, int start, int length, SqlExpression visitedToReplace) {
        // Unlike substring, start and length here are plain ints that are not visited and are
        // copied as given.
        return SqlExpressions.stuff(visitedString, start, length, visitedToReplace);
    }

    @Override
    protected SqlExpression visitStrftimeSqlExpression(
            String format, SqlExpression visitedTimeString, List<SqlExpression> visitedModifiers) {
        // The format is a plain string; the time string and the list of modifiers are visited
        // expressions, and the modifiers list is handed on in the order received.
        return SqlExpressions.strftime(format, visitedTimeString, visitedModifiers);
    }

    @Override
    protected SqlExpression visitRowConstructorSqlExpression(List<SqlExpression> visitedArguments) {
        // The visited argument list goes straight to the factory, so element order inside the row
        // is kept.
        return SqlExpressions.rowConstructor(visitedArguments);
    }

    @Override
    protected SqlExpression visitReplaceSqlExpression(
            SqlExpression visitedString, SqlExpression visitedPattern, SqlExpression visitedStringToReplace) {
        return SqlExpressions.replace(visitedString, visitedPattern, visitedStringToReplace);
    }

    @Override
    protected SqlExpression visitRegExpMatchSqlExpression(SqlExpression visitedExpression, String regExp) {
        // The regular expression is a plain string and is copied verbatim; only the tested
        // expression is visited.
        return SqlExpressions.regExpMatch(visitedExpression, regExp);
    }

    @Override
    protected SqlExpression visitLikeSqlExpression(
            SqlExpression visitedExpression, SqlExpression visitedPattern, @Nullable SqlExpression visitedEscape) {
        // The escape expression is optional; when the source has none, null is passed on and the
        // copy also has none.
        return SqlExpressions.like(visitedExpression, visitedPattern, visitedEscape);
    }

    @Override
    protected SqlExpression visitRawSqlExpression(String rawSql) {
        // Raw SQL text is not parsed or visited, so it reaches the copy character for character.
        return SqlExpressions.rawSql(rawSql);
    }

    @Override
    protected SqlExpression visitParamSqlExpression(SqlIdentifier visitedParamName) {
        // The parameter name is an identifier visited through visitSqlIdentifier.
        return SqlExpressions.param(visitedParamName);
    }

    @Override
    protected SqlExpression visitSqlFunctionSqlExpression(String functionName, List<SqlExpression> visitedArguments) {
        // The function name is a plain string, not an identifier, so it bypasses
        // visitSqlIdentifier; only the arguments are visited.
        return SqlExpressions.sqlFunction(functionName, visitedArguments);
    }

    @Override
    protected SqlExpression visitOidSqlExpression(SqlIdentifier visitedTableAlias) {
        // The table alias is visited as an identifier before the oid expression is rebuilt around
        // it.
        return SqlExpressions.oid(visitedTableAlias);
    }

    @Override
    protected SqlExpression visitNotExistSqlExpression(SqlOperator visitedSubQuery) {
        // Same SqlQuery cast requirement as for the other subquery expressions.
        return SqlExpressions.notExist((SqlQuery) visitedSubQuery);
    }

    @Override
    protected SqlExpression visitUnarySignSqlExpression(UnarySignSqlExpression.Sign sign, SqlExpression visitedOperand) {
        // The sign enum value is copied as is; only the operand is visited.
        return SqlExpressions.unarySign(sign, visitedOperand);
    }

    @Override
    protected SqlExpression visitLeftPadSqlExpression(
            SqlExpression visitedString, SqlExpression visitedLength, SqlExpression visitedFill) {
        // String, length and fill keep their positions.
        return SqlExpressions.leftPad(visitedString, visitedLength, visitedFill);
    }

    @Override
    protected SqlExpression visitJsonbBuildObjectExpression(List<SqlExpression> visitedArguments) {
        // The argument list is handed on in the order received, which is the order of the key and
        // value arguments in the source.
        return SqlExpressions.jsonbBuildObject(visitedArguments);
    }

    @Override
    protected SqlExpression visitJsonbBuildArrayExpression(List<SqlExpression> visitedArguments) {
        return SqlExpressions.jsonbBuildArray(visitedArguments);
    }

    @Override
    protected SqlExpression visitIndexOfSqlExpression(SqlExpression visitedString, SqlExpression visitedSubString) {
        return SqlExpressions.indexOf(visitedString, visitedSubString);
    }

    @Override
    protected SqlExpression visitInSubQuerySqlExpression(
            SqlExpression visitedTestExpression, SqlOperator visitedSubQuery) {
        // This overload of in takes a subquery; the visited subquery must be a SqlQuery for the
        // cast to succeed.
        return SqlExpressions.in(visitedTestExpression, (SqlQuery) visitedSubQuery);
    }

    /**
     * The visited candidate expressions are copied into a set that keeps their order.
     */
    @Override
    protected SqlExpression visitInSqlExpression(
            SqlExpression visitedTestExpression, List<SqlExpression> visitedExpressions) {
        // ImmutableSet.copyOf also drops later duplicates by equals and keeps the first, so
        // visited candidates [a, b, a] become {a, b}.
        return SqlExpressions.in(visitedTestExpression, ImmutableSet.copyOf(visitedExpressions));
    }

    @Override
    protected SqlExpression visitGetJsonbObjectElementExpression(
            SqlExpression visitedJsonbObject, String fieldName, SqlType visitedDataType) {
        // The field name is a plain string copied verbatim; the object expression and the data
        // type are both visited.
        return SqlExpressions.getJsonbObjectElement(visitedJsonbObject, fieldName, visitedDataType);
    }

    @Override
    protected SqlExpression visitFormatDateTimeSqlExpression(
            SqlExpression visitedDateTimeExpression, @Nullable Integer style) {
        // The style may be null and is handed on unchanged.
        return SqlExpressions.formatDateTime(visitedDateTimeExpression, style);
    }

    @Override
    protected SqlExpression visitExistSqlExpression(SqlOperator visitedSubQuery) {
        // Same SqlQuery cast requirement as for not exist.
        return SqlExpressions.exist((SqlQuery) visitedSubQuery);
    }

    @Override
    protected SqlExpression visitDateTruncSqlExpression(ChronoField precision, SqlExpression visitedExpression) {
        // The precision is a ChronoField constant, not an expression, so it is copied as is.
        return SqlExpressions.dateTrunc(precision, visitedExpression);
    }

    @Override
    protected SqlExpression visitDateTimePartSqlExpression(ChronoField part, SqlExpression visitedExpression) {
        return SqlExpressions.dateTimePart(part, visitedExpression);
    }

    @Override
    protected SqlExpression visitDateTimeFromPartsSqlExpression(
            SqlExpression visitedYear, SqlExpression visitedMonth, SqlExpression visitedDay,
            SqlExpression visitedHours, SqlExpression visitedMinutes, SqlExpression visitedSeconds,
            SqlExpression visitedMilliseconds) {
        // All seven date and time parts are visited expressions and stay in year to milliseconds
        // order.
        return SqlExpressions.dateTimeFromParts(
                visitedYear, visitedMonth, visitedDay, visitedHours, visitedMinutes, visitedSeconds,
                visitedMilliseconds);
    }

    /**
     * Date-time and time zone keep their positions.
     */
    @Override
    protected SqlExpression visitAtTimeZoneSqlExpression(SqlExpression visitedDateTime, SqlExpression visitedTimeZone) {
        return SqlExpressions.atTimeZone(visitedDateTime, visitedTimeZone);
    }

    @Override
    protected SqlExpression visitDateDiffSqlExpression(
            ChronoField part, SqlExpression visitedStartDate, SqlExpression visitedEndDate) {
        // The part is a ChronoField constant; start and end dates keep their order, so the sign of
        // the difference is preserved.
        return SqlExpressions.dateDiff(part, visitedStartDate, visitedEndDate);
    }

    @Override
    protected SqlExpression visitDateAddSqlExpression(
            ChronoField part, SqlExpression visitedNumber, SqlExpression visitedDate) {
        // The part is a ChronoField constant; the number comes before the date, matching the order
        // of the factory parameters.
        return SqlExpressions.dateAdd(part, visitedNumber, visitedDate);
    }

    @Override
    protected SqlExpression visitCreateUUIDSqlExpression() {
        // A leaf with no children, rebuilt with no arguments.
        return SqlExpressions.createUUID();
    }

    @Override
    protected SqlExpression visitCountSqlExpression(boolean distinct, @Nullable SqlExpression visitedOperand) {
        // The operand may be null and is passed on as null, together with the unchanged distinct
        // flag.
        return SqlExpressions.count(distinct, visitedOperand);
    }

    @Override
    protected SqlExpression visitConvertSqlExpression(
            boolean nullIfError, SqlExpression visitedExpression, SqlType visitedDataType,
            @Nullable Integer style) {
        // The nullIfError flag and the optional style are copied as given; the expression and
        // target type are visited.
        return SqlExpressions.convert(nullIfError, visitedExpression, visitedDataType, style);
    }

    @Override
    protected SqlExpression visitLocalDateTimeConstantSqlExpression(LocalDateTime value) {
        // Date-time constants use the one-argument constant overload, so no separate type is
        // passed for them.
        return SqlExpressions.constant(value);
    }

    @Override
    protected SqlExpression visitConstantSqlExpression(@Nullable SqlType visitedType, @Nullable Object value) {
        // Both type and value may be null; the value object is not visited and reaches the factory
        // as the same reference.
        return SqlExpressions.constant(visitedType, value);
    }

    @Override
    protected SqlExpression visitColumnSqlExpression(
            @Nullable SqlIdentifier visitedTableSourceAlias, SqlIdentifier visitedName) {
        // The table source alias is optional, so an unqualified column stays unqualified in the
        // copy.
        return SqlExpressions.column(visitedTableSourceAlias, visitedName);
    }

    @Override
    protected SqlExpression visitCoalesceSqlExpression(List<SqlExpression> visitedArguments) {
        // The argument list is handed on in the order received, and for coalesce that order
        // decides which non-null value wins.
        return SqlExpressions.coalesce(visitedArguments);
    }

    @Override
    protected SqlExpression visitCastSqlExpression(SqlExpression visitedExpression, SqlType visitedDataType) {
        // Both the expression and the target type are visited before the cast is rebuilt.
        return SqlExpressions.cast(visitedExpression, visitedDataType);
    }

    @Override
    protected SqlExpression visitIdentitySqlExpression() {
        // A leaf with no children, rebuilt with no arguments.
        return SqlExpressions.identity();
    }

    @Override
    protected SqlExpression visitAvgSqlExpression(boolean distinct, SqlExpression visitedOperand) {
        // The distinct flag is copied as given, as for sum.
        return SqlExpressions.avg(distinct, visitedOperand);
    }

    @Override
    protected SqlExpression visitHashBytesSqlExpression(HashBytesSqlExpression.Algorithm algorithm,
            SqlExpression visitedExpression) {
        // The algorithm enum value is copied as is; only the hashed expression is visited.
        return SqlExpressions.hashBytes(algorithm, visitedExpression);
    }

    @Override
    protected SqlExpression visitCaseSqlExpression(
            @Nullable SqlExpression visitedInputExpression,
            List<VisitedWhen<SqlExpression>> visitedWhens,
            @Nullable SqlExpression visitedElseResultExpression) {
        // Each VisitedWhen pair is turned back into a when node; the sequential stream and
        // Collectors.toList keep the source order, which matters because branches are tested in
        // order. The input and else expressions may be null and are passed through as null.
        return SqlExpressions.case_(visitedInputExpression,
                StreamSupport.stream(visitedWhens)
                        .map(visitedWhen -> SqlExpressions.when(visitedWhen.getVisitedBooleanExpression(),
                                visitedWhen.getVisitedResultExpression()))
                        .collect(Collectors.toList()), visitedElseResultExpression);
    }

    @Override
    protected SqlOperator visitSelectOperator(
            List<SqlExpression> visitedDistinctOn,
            List<VisitedColumnAssignment<SqlIdentifier, SqlExpression>> visitedSelectList,
            @Nullable VisitedTableDescription<SqlIdentifier> visitedInto,
            TableSource visitedTableSource, @Nullable SqlExpression visitedWhereCondition,
            List<SqlExpression> visitedGroupBy, @Nullable SqlExpression visitedHaving,
            List<VisitedOrderItem<SqlExpression>> visitedOrderBy, boolean distinct,
            @Nullable Integer limit, @Nullable Integer skip) {
        // The select is rebuilt argument by argument in factory order. Select list entries become
        // assign nodes and order items become order nodes, both in the order received. A present
        // into target is rebuilt as a table description, and a missing one stays null. Distinct,
        // limit and skip are copied as given, including null limit and skip.
        return SqlOperators.select(visitedDistinctOn,
                StreamSupport.stream(visitedSelectList)
                        .map(columnAssignment -> SqlOperators.assign(
                                columnAssignment.getVisitedColumnName(),
                                columnAssignment.getVisitedExpression()))
                        .collect(Collectors.toList()),
                visitedInto != null
                        ? SqlOperators.tableDescription(
                        visitedInto.getVisitedSchemaName(),
                        visitedInto.getVisitedTableName(),
                        visitedInto.getTemporary())
                        : null,
                visitedTableSource,
                visitedWhereCondition,
                visitedGroupBy,
                visitedHaving,
                StreamSupport.stream(visitedOrderBy)
                        .map(orderItem -> SqlOperators.order(orderItem.getVisitedItem(), orderItem.getSortOrder()))
                        .collect(Collectors.toList()),
                distinct,
                limit,
                skip
        );
    }

    @Override
    protected SqlOperator visitCombinationQuery(
            SqlOperator visitedQuery1, SqlOperator visitedQuery2, QueryCombinationType combinationType, boolean all,
            List<VisitedOrderItem<SqlExpression>> visitedOrderBy,
            @Nullable Integer limit, @Nullable Integer skip) {
        // Both operands are cast to SqlQuery, so each must have been rebuilt as a query; the ORDER
        // BY items are rebuilt exactly as in the select callback.
        return SqlOperators.combine((SqlQuery) visitedQuery1, (SqlQuery) visitedQuery2, combinationType, all,
                StreamSupport.stream(visitedOrderBy)
                        .map(orderItem -> SqlOperators.order(orderItem.getVisitedItem(), orderItem.getSortOrder()))
                        .collect(Collectors.toList()),
                limit, skip
        );
    }

    @Override
    protected SqlOperator visitRenameOperator(
            DbObjectType objectType, @Nullable SqlIdentifier visitedParentName,
            SqlIdentifier visitedOldName, SqlIdentifier visitedNewName) {
        // The object type enum and the optional parent name are copied; the old and new names are
        // visited identifiers.
        return SqlOperators.rename(objectType, visitedParentName, visitedOldName, visitedNewName);
    }

    @Override
    protected SqlOperator visitDropTableOperator(
            VisitedTableDescription<SqlIdentifier> visitedTable, boolean dropIfExist) {
        // The base hands over the table as schema name, table name and temporary flag, so the
        // table description is reassembled from those three parts; the same rebuilding recurs in
        // every callback below that takes a VisitedTableDescription.
        return SqlOperators.dropTable(SqlOperators.tableDescription(visitedTable.getVisitedSchemaName(),
                visitedTable.getVisitedTableName(), visitedTable.getTemporary()), dropIfExist);
    }

    @Override
    protected SqlOperator visitDropViewOperator(SqlIdentifier visitedViewName, boolean dropIfExist) {
        // The view name is visited as an identifier; the dropIfExist flag is copied.
        return SqlOperators.dropView(visitedViewName, dropIfExist);
    }

    @Override
    protected SqlOperator visitCreateViewOperator(
            SqlIdentifier visitedName, List<SqlIdentifier> visitedColumns, SqlOperator visitedSqlQuery) {
        // The view body must have been rebuilt as a SqlQuery; the column list is handed on in the
        // order received.
        return SqlOperators.createView(visitedName, visitedColumns, (SqlQuery) visitedSqlQuery);
    }

    @Override
    protected SqlOperator visitCreateIndexOperator(
            SqlIdentifier visitedIndexName, VisitedTableDescription<SqlIdentifier> visitedTable, boolean unique,
            boolean clustered, List<SqlIdentifier> visitedColumns,
            boolean dropExisting, boolean createIfNotExist) {
        // Index name, reassembled table, unique and clustered flags, column list and the two
        // existence flags are passed positionally, so the four booleans must stay in this order.
        return SqlOperators.createIndex(visitedIndexName,
                SqlOperators.tableDescription(visitedTable.getVisitedSchemaName(), visitedTable.getVisitedTableName(),
                        visitedTable.getTemporary()), unique, clustered, visitedColumns, dropExisting,
                createIfNotExist);
    }

    @Override
    protected SqlOperator visitDropIndexOperator(
            VisitedTableDescription<SqlIdentifier> visitedTable, SqlIdentifier visitedIndexName, boolean dropIfExist) {
        // The table description is reassembled before the index name, matching the dropIndex
        // parameter order.
        return SqlOperators.dropIndex(SqlOperators.tableDescription(visitedTable.getVisitedSchemaName(),
                visitedTable.getVisitedTableName(), visitedTable.getTemporary()), visitedIndexName, dropIfExist);
    }

    /**
     * Columns are rebuilt from name and definition pairs in their original order, which is the
     * column order of the created table. The constraints are copied into a set that keeps their
     * order.
     */
    @Override
    protected SqlOperator visitCreateTableOperator(
            VisitedTableDescription<SqlIdentifier> visitedTable,
            List<VisitedColumn<SqlIdentifier, ColumnDefinition>> visitedColumns,
            List<CreateTableOperator.TableConstraint> visitedConstraints, boolean createIfNotExist) {
        // Because the constraints go through ImmutableSet.copyOf, constraints that are equal by
        // equals appear only once in the copy, while createIfNotExist is copied as given.
        return SqlOperators.createTable(SqlOperators.tableDescription(visitedTable.getVisitedSchemaName(),
                visitedTable.getVisitedTableName(), visitedTable.getTemporary()), StreamSupport.stream(visitedColumns)
                .map(visitedColumn -> SqlOperators.column(visitedColumn.getVisitedName(),
                        visitedColumn.getVisitedDefinition()))
                .collect(Collectors.toList()),
                ImmutableSet.copyOf(visitedConstraints), createIfNotExist
        );
    }

    @Override
    protected SqlOperator visitTruncateTableOperator(
            VisitedTableDescription<SqlIdentifier> visitedTable) {
        // Only the reassembled table description is needed to rebuild the truncation.
        return SqlOperators.truncateTable(SqlOperators.tableDescription(visitedTable.getVisitedSchemaName(),
                visitedTable.getVisitedTableName(), visitedTable.getTemporary()));
    }

    @Override
    protected SqlOperator visitAlterTableOperator(
            VisitedTableDescription<SqlIdentifier> visitedTable,
            List<AlterTableOperator.AlterTableAction> visitedActions) {
        // The visited actions come from the alter action callbacks at the end of the class and are
        // handed on in the order received.
        return SqlOperators.alterTable(SqlOperators.tableDescription(visitedTable.getVisitedSchemaName(),
                visitedTable.getVisitedTableName(), visitedTable.getTemporary()), visitedActions);
    }

    @Override
    protected SqlOperator visitInsertOperator(
            VisitedTableDescription<SqlIdentifier> visitedIntoTable, List<SqlIdentifier> visitedColumns,
            @Nullable List<SqlExpression> visitedValues, @Nullable SqlOperator visitedDmlTableSource) {
        // Values and the source query are both optional; casting a null SqlOperator to SqlQuery
        // yields null without an exception, so an insert without a query source is copied with
        // null there.
        return SqlOperators.insert(SqlOperators.tableDescription(visitedIntoTable.getVisitedSchemaName(),
                visitedIntoTable.getVisitedTableName(), visitedIntoTable.getTemporary()), visitedColumns, visitedValues,
                (SqlQuery) visitedDmlTableSource);
    }

    @Override
    protected SqlOperator visitDeleteOperator(
            TableSource visitedDeleteTableReference, @Nullable TableSource visitedTableSource,
            @Nullable SqlExpression visitedWhere) {
        // The target of the delete must have been rebuilt as a TableReference, which the table
        // reference callback produces through SqlOperators.table; the other table source and the
        // where condition may be null.
        return SqlOperators.delete((TableReference) visitedDeleteTableReference, visitedTableSource, visitedWhere);
    }

    @Override
    protected SqlOperator visitUpdateOperator(
            TableSource visitedUpdateTableReference,
            List<VisitedColumnAssignment<SqlIdentifier, SqlExpression>> visitedColumnAssignments,
            @Nullable TableSource visitedTableSource, @Nullable SqlExpression visitedWhere) {
        // The target must be a TableReference, as for delete; assignments become assign nodes in
        // the order received, exactly as in the select list.
        return SqlOperators.update((TableReference) visitedUpdateTableReference,
                StreamSupport.stream(visitedColumnAssignments)
                        .map(columnAssignment -> SqlOperators.assign(
                                columnAssignment.getVisitedColumnName(),
                                columnAssignment.getVisitedExpression()))
                        .collect(Collectors.toList()),
                visitedTableSource, visitedWhere);
    }

    @Override
    protected SqlOperator visitCloseCursorOperator(@Nullable SqlIdentifier visitedName) {
        // The cursor name may be null and is passed on as null.
        return SqlOperators.closeCursor(visitedName);
    }

    @Override
    protected SqlOperator visitFetchFromCursorOperator(int count, SqlIdentifier visitedName) {
        // The fetch count is a plain int copied as given.
        return SqlOperators.fetchFromCursor(count, visitedName);
    }

    @Override
    protected SqlOperator visitDeclareCursorOperator(SqlIdentifier visitedName, SqlOperator visitedQuery) {
        // The cursor query must have been rebuilt as a SqlQuery for the cast to succeed.
        return SqlOperators.declareCursor(visitedName, (SqlQuery) visitedQuery);
    }

    @Override
    protected TableSource visitSubQueryTableSource(SqlIdentifier visitedAlias, SqlOperator visitedQuery) {
        // A derived table keeps its alias and its query, which must be a SqlQuery.
        return SqlOperators.from(visitedAlias, (SqlQuery) visitedQuery);
    }

    @Override
    protected TableSource visitTableReference(
            SqlIdentifier visitedAlias,
            VisitedTableDescription<SqlIdentifier> visitedTableDescription) {
        // The alias is visited as an identifier and the table description is reassembled from
        // schema, name and temporary flag.
        return SqlOperators.table(visitedAlias,
                SqlOperators.tableDescription(
                        visitedTableDescription.getVisitedSchemaName(),
                        visitedTableDescription.getVisitedTableName(),
                        visitedTableDescription.getTemporary()));
    }

    @Override
    protected TableSource visitDual() {
        // A leaf table source with no children.
        return SqlOperators.dual();
    }

    @Override
    protected TableSource visitJoinedTable(
            TableSource visitedLeftSource, JoinedTable.JoinType joinType, TableSource visitedRightSource,
            SqlExpression visitedJoinCondition) {
        // Left source, join type, right source and condition keep their positions, so left and
        // right joins are not mirrored.
        return SqlOperators.join(visitedLeftSource, joinType, visitedRightSource, visitedJoinCondition);
    }

    @Override
    protected TableSource visitMultiTableSource(List<TableSource> visitedTableSources) {
        // The list of sources is handed on in the order received.
        return SqlOperators.from(visitedTableSources);
    }

    @Override
    protected ColumnDefinition visitColumnDefinition(
            SqlType visitedSqlType, boolean nullable, boolean primaryKey, boolean identityColumn,
            @Nullable SqlIdentifier visitedCollationName,
            @Nullable SqlExpression visitedDefaultExpression, @Nullable SqlExpression visitedComputedExpression) {
        // Type, three flags, optional collation, optional default and optional computed expression
        // are passed positionally; nulls stay null, so a column without a default gets none in the
        // copy.
        return SqlOperators.define(visitedSqlType, nullable, primaryKey, identityColumn, visitedCollationName,
                visitedDefaultExpression, visitedComputedExpression);
    }

    /**
     * Alter table action callbacks each rebuild one action from its visited identifiers, types or
     * definitions.
     */
    @Override
    protected AlterTableOperator.AlterTableAction visitClusterOn(SqlIdentifier visitedIndexName) {
        return SqlOperators.clusterOn(visitedIndexName);
    }

    @Override
    protected AlterTableOperator.AlterTableAction visitSetColumnType(SqlIdentifier visitedColumnName,
            SqlType visitedType) {
        // Column name and new type are both visited before the action is rebuilt.
        return SqlOperators.setColumnType(visitedColumnName, visitedType);
    }

    @Override
    protected AlterTableOperator.AlterTableAction visitSetColumnDefault(
            SqlIdentifier visitedColumnName, SqlExpression visitedColumnExpression) {
        return SqlOperators.setColumnDefault(visitedColumnName, visitedColumnExpression);
    }

    @Override
    protected AlterTableOperator.AlterTableAction visitDropConstraint(SqlIdentifier visitedConstraintName) {
        return SqlOperators.dropConstraint(visitedConstraintName);
    }

    @Override
    protected AlterTableOperator.AlterTableAction visitDropColumnDefault(SqlIdentifier visitedColumnName) {
        return SqlOperators.dropColumnDefault(visitedColumnName);
    }

    @Override
    protected AlterTableOperator.AlterTableAction visitDropColumn(SqlIdentifier visitedColumnName) {
        return SqlOperators.dropColumn(visitedColumnName);
    }

    @Override
    protected AlterTableOperator.AlterTableAction visitAddColumn(
            SqlIdentifier visitedColumnName, ColumnDefinition visitedColumnDefinition) {
        // The column definition is the one produced by visitColumnDefinition, so added columns are
        // copied by the same rules as columns in a new table.
        return SqlOperators.addColumn(visitedColumnName, visitedColumnDefinition);
    }

    @Override
    protected CreateTableOperator.TableConstraint visitUniqueConstraint(
            @Nullable SqlIdentifier visitedName, List<SqlIdentifier> visitedColumns) {
        // Constraint names are optional and are passed on as null when absent; the column list
        // keeps its order.
        return SqlOperators.unique(visitedName, visitedColumns);
    }

    @Override
    protected CreateTableOperator.TableConstraint visitPrimaryKeyConstraint(
            @Nullable SqlIdentifier visitedName, List<SqlIdentifier> visitedColumns) {
        // Primary key constraints follow the same rules as unique constraints: an optional name
        // and an ordered list of columns.
        return SqlOperators.primaryKey(visitedName, visitedColumns);
    }
}
