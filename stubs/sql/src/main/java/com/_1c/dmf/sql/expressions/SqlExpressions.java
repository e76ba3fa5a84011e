// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.Set;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * Factories of the expression nodes.
 */
public final class SqlExpressions {

    private SqlExpressions() {
    }

    public static AssertSqlExpression assertFunction(SqlExpression first, SqlExpression second) {
        return new AssertSqlExpression(first, second);
    }

    public static RoundSqlExpression round(SqlExpression first, SqlExpression second) {
        return new RoundSqlExpression(first, second);
    }

    public static ReplicateSqlExpression replicate(SqlExpression first, SqlExpression second) {
        return new ReplicateSqlExpression(first, second);
    }

    public static NvlSqlExpression nvl(SqlExpression first, SqlExpression second) {
        return new NvlSqlExpression(first, second);
    }

    public static TruncateSqlExpression truncate(SqlExpression first, SqlExpression second) {
        return new TruncateSqlExpression(first, second);
    }

    public static UnicodeSqlExpression unicode(SqlExpression operand) {
        return new UnicodeSqlExpression(operand);
    }

    public static ToUpperSqlExpression toUpper(SqlExpression operand) {
        return new ToUpperSqlExpression(operand);
    }

    public static ToCaseInsensitiveSqlExpression toCaseInsensitive(SqlExpression operand) {
        return new ToCaseInsensitiveSqlExpression(operand);
    }

    public static ToCaseSensitiveSqlExpression toCaseSensitive(SqlExpression operand) {
        return new ToCaseSensitiveSqlExpression(operand);
    }

    public static ToLowerSqlExpression toLower(SqlExpression operand) {
        return new ToLowerSqlExpression(operand);
    }

    public static SignSqlExpression sign(SqlExpression operand) {
        return new SignSqlExpression(operand);
    }

    public static RightTrimSqlExpression rightTrim(SqlExpression operand) {
        return new RightTrimSqlExpression(operand);
    }

    public static NotNullSqlExpression notNull(SqlExpression operand) {
        return new NotNullSqlExpression(operand);
    }

    public static NCharSqlExpression nchar(SqlExpression operand) {
        return new NCharSqlExpression(operand);
    }

    public static MinSqlExpression min(SqlExpression operand) {
        return new MinSqlExpression(operand);
    }

    public static MaxSqlExpression max(SqlExpression operand) {
        return new MaxSqlExpression(operand);
    }

    public static Log10SqlExpression log10(SqlExpression operand) {
        return new Log10SqlExpression(operand);
    }

    public static LeftTrimSqlExpression leftTrim(SqlExpression operand) {
        return new LeftTrimSqlExpression(operand);
    }

    public static SizeSqlExpression size(SqlExpression operand) {
        return new SizeSqlExpression(operand);
    }

    public static LengthSqlExpression length(SqlExpression operand) {
        return new LengthSqlExpression(operand);
    }

    public static DataLengthSqlExpression dataLength(SqlExpression operand) {
        return new DataLengthSqlExpression(operand);
    }

    public static ChecksumSqlExpression checksum(SqlExpression operand) {
        return new ChecksumSqlExpression(operand);
    }

    public static FloorSqlExpression floor(SqlExpression operand) {
        return new FloorSqlExpression(operand);
    }

    public static AbsSqlExpression abs(SqlExpression operand) {
        return new AbsSqlExpression(operand);
    }

    public static NotSqlExpression not(SqlExpression operand) {
        return new NotSqlExpression(operand);
    }

    public static CeilingSqlExpression ceiling(SqlExpression operand) {
        return new CeilingSqlExpression(operand);
    }

    public static IsNullSqlExpression isNull(SqlExpression operand) {
        return new IsNullSqlExpression(operand);
    }

    public static XorSqlExpression xor(SqlExpression left, SqlExpression right) {
        return new XorSqlExpression(left, right);
    }

    public static SubtractSqlExpression subtract(SqlExpression left, SqlExpression right) {
        return new SubtractSqlExpression(left, right);
    }

    public static PlusSqlExpression plus(SqlExpression left, SqlExpression right) {
        return new PlusSqlExpression(left, right);
    }

    public static OrSqlExpression or(SqlExpression left, SqlExpression right) {
        return new OrSqlExpression(left, right);
    }

    public static NeSqlExpression ne(SqlExpression left, SqlExpression right) {
        return new NeSqlExpression(left, right);
    }

    public static MultiplySqlExpression multiply(SqlExpression left, SqlExpression right) {
        return new MultiplySqlExpression(left, right);
    }

    public static ModuloSqlExpression modulo(SqlExpression left, SqlExpression right) {
        return new ModuloSqlExpression(left, right);
    }

    public static LeftShiftSqlExpression leftShift(SqlExpression left, SqlExpression right) {
        return new LeftShiftSqlExpression(left, right);
    }

    public static LteSqlExpression lte(SqlExpression left, SqlExpression right) {
        return new LteSqlExpression(left, right);
    }

    public static LtSqlExpression lt(SqlExpression left, SqlExpression right) {
        return new LtSqlExpression(left, right);
    }

    public static IsNotDistinctFromSqlExpression isNotDistinctFrom(SqlExpression left, SqlExpression right) {
        return new IsNotDistinctFromSqlExpression(left, right);
    }

    public static IsDistinctFromSqlExpression isDistinctFrom(SqlExpression left, SqlExpression right) {
        return new IsDistinctFromSqlExpression(left, right);
    }

    public static GtSqlExpression gt(SqlExpression left, SqlExpression right) {
        return new GtSqlExpression(left, right);
    }

    public static GetJsonArrayElementExpression getJsonArrayElement(SqlExpression left, SqlExpression right) {
        return new GetJsonArrayElementExpression(left, right);
    }

    public static EqSqlExpression eq(SqlExpression left, SqlExpression right) {
        return new EqSqlExpression(left, right);
    }

    public static DivideSqlExpression divide(SqlExpression left, SqlExpression right) {
        return new DivideSqlExpression(left, right);
    }

    public static BitwiseAndSqlExpression bitwiseAnd(SqlExpression left, SqlExpression right) {
        return new BitwiseAndSqlExpression(left, right);
    }

    public static AndSqlExpression and(SqlExpression left, SqlExpression right) {
        return new AndSqlExpression(left, right);
    }

    public static GteSqlExpression gte(SqlExpression left, SqlExpression right) {
        return new GteSqlExpression(left, right);
    }

    public static ConcatSqlExpression concat(SqlExpression left, SqlExpression right) {
        return new ConcatSqlExpression(left, right);
    }

    public static GuardedValueSqlExpression guardedValue(
            SqlExpression condition, SqlExpression message, SqlExpression value, SqlType valueType) {
        return new GuardedValueSqlExpression(condition, message, value, valueType);
    }

    public static ToDateTimeSqlExpression toDateTime(SqlExpression expression, String format) {
        return new ToDateTimeSqlExpression(expression, format);
    }

    public static ToCharSqlExpression toChar(SqlExpression expression, String format) {
        return new ToCharSqlExpression(expression, format);
    }

    public static SumSqlExpression sum(boolean distinct, SqlExpression operand) {
        return new SumSqlExpression(distinct, operand);
    }

    public static SubstringSqlExpression substring(
            SqlExpression expression, SqlExpression start, SqlExpression length) {
        return new SubstringSqlExpression(expression, start, length);
    }

    public static SubQuerySqlExpression subQuery(SqlQuery subQuery) {
        return new SubQuerySqlExpression(subQuery);
    }

    public static StuffSqlExpression stuff(SqlExpression string, int start, int length, SqlExpression toReplace) {
        return new StuffSqlExpression(string, start, length, toReplace);
    }

    public static StrftimeSqlExpression strftime(
            String format, SqlExpression timeString, List<SqlExpression> modifiers) {
        return new StrftimeSqlExpression(format, timeString, modifiers);
    }

    public static RowConstructorSqlExpression rowConstructor(List<SqlExpression> arguments) {
        return new RowConstructorSqlExpression(arguments);
    }

    public static ReplaceSqlExpression replace(
            SqlExpression string, SqlExpression pattern, SqlExpression stringToReplace) {
        return new ReplaceSqlExpression(string, pattern, stringToReplace);
    }

    public static RegExpMatchSqlExpression regExpMatch(SqlExpression expression, String regExp) {
        return new RegExpMatchSqlExpression(expression, regExp);
    }

    public static LikeSqlExpression like(
            SqlExpression expression, SqlExpression pattern, @Nullable SqlExpression escape) {
        return new LikeSqlExpression(expression, pattern, escape);
    }

    public static RawSqlExpression rawSql(String rawSql) {
        return new RawSqlExpression(rawSql);
    }

    public static ParamSqlExpression param(SqlIdentifier paramName) {
        return new ParamSqlExpression(paramName);
    }

    public static SqlFunctionSqlExpression sqlFunction(String functionName, List<SqlExpression> arguments) {
        return new SqlFunctionSqlExpression(functionName, arguments);
    }

    public static OidSqlExpression oid(SqlIdentifier tableAlias) {
        return new OidSqlExpression(tableAlias);
    }

    public static NotExistSqlExpression notExist(SqlQuery subQuery) {
        return new NotExistSqlExpression(subQuery);
    }

    public static UnarySignSqlExpression unarySign(UnarySignSqlExpression.Sign sign, SqlExpression operand) {
        return new UnarySignSqlExpression(sign, operand);
    }

    public static LeftPadSqlExpression leftPad(SqlExpression string, SqlExpression length, SqlExpression fill) {
        return new LeftPadSqlExpression(string, length, fill);
    }

    public static JsonbBuildObjectExpression jsonbBuildObject(List<SqlExpression> arguments) {
        return new JsonbBuildObjectExpression(arguments);
    }

    public static JsonbBuildArrayExpression jsonbBuildArray(List<SqlExpression> arguments) {
        return new JsonbBuildArrayExpression(arguments);
    }

    public static IndexOfSqlExpression indexOf(SqlExpression string, SqlExpression subString) {
        return new IndexOfSqlExpression(string, subString);
    }

    public static InSubQuerySqlExpression in(SqlExpression testExpression, SqlQuery subQuery) {
        return new InSubQuerySqlExpression(testExpression, subQuery);
    }

    public static InSqlExpression in(SqlExpression testExpression, Set<SqlExpression> expressions) {
        return new InSqlExpression(testExpression, expressions);
    }

    public static GetJsonbObjectElementExpression getJsonbObjectElement(
            SqlExpression jsonbObject, String fieldName, SqlType dataType) {
        return new GetJsonbObjectElementExpression(jsonbObject, fieldName, dataType);
    }

    public static FormatDateTimeSqlExpression formatDateTime(
            SqlExpression dateTimeExpression, @Nullable Integer style) {
        return new FormatDateTimeSqlExpression(dateTimeExpression, style);
    }

    public static ExistSqlExpression exist(SqlQuery subQuery) {
        return new ExistSqlExpression(subQuery);
    }

    public static DateTruncSqlExpression dateTrunc(ChronoField precision, SqlExpression expression) {
        return new DateTruncSqlExpression(precision, expression);
    }

    public static DateTimePartSqlExpression dateTimePart(ChronoField part, SqlExpression expression) {
        return new DateTimePartSqlExpression(part, expression);
    }

    public static DateTimeFromPartsSqlExpression dateTimeFromParts(
            SqlExpression year, SqlExpression month, SqlExpression day, SqlExpression hours, SqlExpression minutes,
            SqlExpression seconds, SqlExpression milliseconds) {
        return new DateTimeFromPartsSqlExpression(year, month, day, hours, minutes, seconds, milliseconds);
    }

    public static AtTimeZoneSqlExpression atTimeZone(SqlExpression dateTime, SqlExpression timeZone) {
        return new AtTimeZoneSqlExpression(dateTime, timeZone);
    }

    public static DateDiffSqlExpression dateDiff(ChronoField part, SqlExpression startDate, SqlExpression endDate) {
        return new DateDiffSqlExpression(part, startDate, endDate);
    }

    public static DateAddSqlExpression dateAdd(ChronoField part, SqlExpression number, SqlExpression date) {
        return new DateAddSqlExpression(part, number, date);
    }

    public static CreateUUIDSqlExpression createUUID() {
        return new CreateUUIDSqlExpression();
    }

    public static CountSqlExpression count(boolean distinct, @Nullable SqlExpression operand) {
        return new CountSqlExpression(distinct, operand);
    }

    public static ConvertSqlExpression convert(
            boolean nullIfError, SqlExpression expression, SqlType dataType, @Nullable Integer style) {
        return new ConvertSqlExpression(nullIfError, expression, dataType, style);
    }

    public static LocalDateTimeConstantSqlExpression constant(LocalDateTime value) {
        return new LocalDateTimeConstantSqlExpression(value);
    }

    public static ConstantSqlExpression constant(@Nullable SqlType type, @Nullable Object value) {
        return new ConstantSqlExpression(type, value);
    }

    public static ColumnSqlExpression column(@Nullable SqlIdentifier tableSourceAlias, SqlIdentifier name) {
        return new ColumnSqlExpression(tableSourceAlias, name);
    }

    public static CoalesceSqlExpression coalesce(List<SqlExpression> arguments) {
        return new CoalesceSqlExpression(arguments);
    }

    public static CastSqlExpression cast(SqlExpression expression, SqlType dataType) {
        return new CastSqlExpression(expression, dataType);
    }

    public static IdentitySqlExpression identity() {
        return new IdentitySqlExpression();
    }

    public static AvgSqlExpression avg(boolean distinct, SqlExpression operand) {
        return new AvgSqlExpression(distinct, operand);
    }

    public static HashBytesSqlExpression hashBytes(
            HashBytesSqlExpression.Algorithm algorithm, SqlExpression expression) {
        return new HashBytesSqlExpression(algorithm, expression);
    }

    public static CaseSqlExpression case_(
            @Nullable SqlExpression inputExpression, List<CaseSqlExpression.When> whens,
            @Nullable SqlExpression elseResultExpression) {
        return new CaseSqlExpression(inputExpression, whens, elseResultExpression);
    }

    public static CaseSqlExpression.When when(SqlExpression booleanExpression, SqlExpression resultExpression) {
        return new CaseSqlExpression.When(booleanExpression, resultExpression);
    }
}
